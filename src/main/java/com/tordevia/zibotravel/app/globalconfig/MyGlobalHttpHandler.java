package com.tordevia.zibotravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.BuildConfig;
import com.tordevia.zibotravel.app.api.Api;
import com.tordevia.zibotravel.app.http.SignHelper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every API request carries the JSON request header in a header named "header". The Retrofit
 * services pass the one signed together with the body, so such a request goes out unchanged; a
 * request to the API host without it gets a freshly built one. Responses pass through.
 */
public class MyGlobalHttpHandler implements GlobalHttpHandler {
    private Context context;

    public MyGlobalHttpHandler(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Replacing a header the model set would break its signature, whose timestamp is the
        // header's own.
        if (request.header(Api.HEADER) != null || !isApiHost(request.url())) {
            return request;
        }
        String header = SignHelper.getHeaderAndSign(ArmsUtils.obtainAppComponentFromContext(context).gson(), null).getHeader();
        return request.newBuilder().header(Api.HEADER, header).build();
    }

    private static boolean isApiHost(HttpUrl url) {
        HttpUrl apiHost = HttpUrl.parse(BuildConfig.API_HOST);
        return apiHost != null && apiHost.host().equals(url.host()) && apiHost.port() == url.port();
    }
}
