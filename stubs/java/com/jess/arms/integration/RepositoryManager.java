// Stand-in for MVPArms (com.jess.arms): creates each Retrofit service once and caches it.
package com.jess.arms.integration;

import com.jess.arms.integration.cache.Cache;

import retrofit2.Retrofit;

/**
 * Only Retrofit services come from here, while the library's manager also hands out RxCache
 * services and Room databases.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Cache<String, Object> mRetrofitServiceCache;

    public RepositoryManager(Retrofit retrofit, Cache<String, Object> retrofitServiceCache) {
        this.mRetrofit = retrofit;
        this.mRetrofitServiceCache = retrofitServiceCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }
}
