package com.tordevia.zibotravel.app.globalconfig;

import com.tordevia.zibotravel.app.GlobalConfiguration;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

/**
 * ErrorHandleSubscriber for requests whose failure must stay quiet (the start page): an error is
 * only logged and is not handed to the global ResponseErrorListener, so no message is shown.
 */
public abstract class ErrorHandleSubSon<T> extends ErrorHandleSubscriber<T> {

    public ErrorHandleSubSon(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onError(Throwable t) {
        Timber.tag(GlobalConfiguration.TAG_NET_RESPONSE).w(t);
    }
}
