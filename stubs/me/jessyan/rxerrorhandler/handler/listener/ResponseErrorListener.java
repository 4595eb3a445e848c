// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written from this app's calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Handles every error that reaches an ErrorHandleSubscriber. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
