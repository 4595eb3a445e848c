package com.tordevia.zibotravel.app.globalconfig;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.app.GlobalConfiguration;
import com.tordevia.zibotravel.app.api.Api;

import org.json.JSONException;

import java.io.IOException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Receives every error that an ErrorHandleSubscriber hands on: logs it and shows one plain
 * message. A server error or an answer that can't be read gets the service tip, a failed
 * connection the no-network tip.
 */
public class MyResponseErrorListener implements ResponseErrorListener {

    public MyResponseErrorListener(Context context) {
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag(GlobalConfiguration.TAG_NET_RESPONSE).w(t);
        if (t instanceof HttpException || t instanceof JsonParseException
                || t instanceof MalformedJsonException || t instanceof JSONException) {
            ArmsUtils.snackbarText(Api.NET_ERROR_TIP_CHECK_SETTING);
        } else if (t instanceof IOException) {
            ArmsUtils.snackbarText(Api.NO_INTERNET_TIP);
        }
    }
}
