// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands each request to the GlobalHttpHandler before it is sent and each response, with its body
 * text, after it arrives; logs request and response lines as the Level asks.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level mPrintLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.mPrintLevel = printLevel == null ? Level.NONE : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mPrintLevel == Level.REQUEST || mPrintLevel == Level.ALL) {
            // Logs one line per request and per response through android.util.Log, where MVPArms
            // prints formatted request and response details.
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        boolean printResponse = mPrintLevel == Level.RESPONSE || mPrintLevel == Level.ALL;
        String bodyString = null;
        if ((mHandler != null || printResponse) && isText(response.body())) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printResponse) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " " + bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static boolean isText(ResponseBody body) {
        if (body == null) {
            return false;
        }
        MediaType type = body.contentType();
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
