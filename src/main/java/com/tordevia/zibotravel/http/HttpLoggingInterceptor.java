package com.tordevia.zibotravel.http;

import com.tordevia.zibotravel.app.GlobalConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import timber.log.Timber;

/**
 * Logs each request (method, url, headers, body) under the request tag and each response (code,
 * url, time taken, body) under the response tag. The response body is peeked, so the caller still
 * reads all of it.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final long MAX_BODY_LOG = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.tag(GlobalConfiguration.TAG_NET_REQUEST).d("%s %s\n%s%s",
                request.method(), request.url(), request.headers(), bodyToString(request.body()));

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Timber.tag(GlobalConfiguration.TAG_NET_RESPONSE).w(e, "%s %s failed", request.method(), request.url());
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Timber.tag(GlobalConfiguration.TAG_NET_RESPONSE).d("%d %s (%dms)\n%s",
                response.code(), response.request().url(), tookMs, response.peekBody(MAX_BODY_LOG).string());
        return response;
    }

    private static String bodyToString(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
