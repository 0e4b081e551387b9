// Stand-in for MVPArms (com.jess.arms): the AppComponent, built by hand (Gson, OkHttp, Retrofit, repository, error handler).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final Cache.Factory cacheFactory;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();

    @SuppressWarnings("unchecked")
    public DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = AppManager.getAppManager().init(application);
        this.gson = new GsonBuilder().create();
        // Every cache type gets a plain LruCache here, while the library's default factory uses
        // IntelligentCache for the extras, activity and fragment caches.
        this.cacheFactory = type -> new LruCache<>(type.calculateCacheSize(application));
        // Unlike the library, this applies no logging request interceptor and no OkHttp, Retrofit
        // or Gson configuration hooks from the global config.
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        for (Interceptor interceptor : config.provideInterceptors()) okhttp.addInterceptor(interceptor);
        RetrofitUrlManager.getInstance().with(okhttp);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(retrofit,
                (Cache<String, Object>) cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE));
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory;
    }
}
