// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * The options the ConfigModules give through {@link Builder}; AppComponentImpl builds the app's
 * network stack and error handler from them.
 */
public final class GlobalConfigModule {
    private final Builder mBuilder;

    private GlobalConfigModule(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseurl() {
        return mBuilder.baseurl;
    }

    public RequestInterceptor.Level printHttpLogLevel() {
        return mBuilder.printHttpLogLevel;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return mBuilder.globalHttpHandler;
    }

    public ResponseErrorListener responseErrorListener() {
        return mBuilder.responseErrorListener;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return mBuilder.gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return mBuilder.retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mBuilder.okhttpConfiguration;
    }

    public List<Interceptor> interceptors() {
        return Collections.unmodifiableList(mBuilder.interceptors);
    }

    public static final class Builder {
        private String baseurl;
        /**
         * Logging is off unless the level is set, whereas MVPArms falls back to ALL when none is
         * given.
         */
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;
        private GlobalHttpHandler globalHttpHandler;
        /**
         * A listener that is never set stays null here, whereas MVPArms falls back to
         * ResponseErrorListener.EMPTY.
         */
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private final List<Interceptor> interceptors = new ArrayList<>();

        private Builder() {
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder baseurl(String baseUrl) {
            this.baseurl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** Accepted for the callers' sake; RxCache is not used by this app, so nothing reads it. */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
