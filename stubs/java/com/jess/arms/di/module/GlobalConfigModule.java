// Stand-in for MVPArms (com.jess.arms): the global options the ConfigModules set (base URL, interceptors, error listener).
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The configured base URL, or the library's default when none was set. */
    public HttpUrl provideBaseUrl() {
        return mApiUrl == null ? HttpUrl.parse("https://api.github.com/") : mApiUrl;
    }

    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    /**
     * This builder sets only the base URL, interceptors and error listener. The library's builder
     * also takes an HTTP handler, an image loader strategy, and Gson, OkHttp and Retrofit
     * configurations.
     */
    public static final class Builder {
        private HttpUrl apiUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.isEmpty()) throw new NullPointerException("BaseUrl can not be empty");
            this.apiUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
