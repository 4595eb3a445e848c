/*
 * Wraps request data in a RequestBody and routes new and existing bodies alike through setParams,
 * which calls the user cache and hands back the same object. One shared instance comes from a
 * holder class that is initialized lazily.
 */
package com.tordevia.zibotravel.mvp.model.service.local.impl;

import android.support.annotation.NonNull;

import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.RequestBody;
import com.tordevia.zibotravel.mvp.model.service.local.RequestService;

public class RequestServiceImpl implements RequestService {
    private RequestServiceImpl() {
    }

    public static RequestServiceImpl getInstance() {
        return RequestServiceImplLoader.INSTANCE;
    }

    private static class RequestServiceImplLoader {
        private static final RequestServiceImpl INSTANCE = new RequestServiceImpl();
    }

    @Override
    public <T> RequestBody<T> getRequestBody(T data) {
        RequestBody<T> requestBody = new RequestBody<T>();
        // Null data leaves the body's data unset, so the caller gets a body with no payload rather
        // than an error.
        if (data != null) requestBody.setData(data);
        return setParams(requestBody);
    }

    @Override
    public <T> RequestBody setRequestBody(RequestBody<T> requestBody) {
        // The result is the same instance the caller passed in, not a copy.
        return setParams(requestBody);
    }

    @NonNull
    private <T> RequestBody<T> setParams(RequestBody requestBody) {
        UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        return requestBody;
    }
}
