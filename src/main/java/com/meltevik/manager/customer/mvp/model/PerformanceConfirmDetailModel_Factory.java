package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PerformanceConfirmDetailModel, then sets Gson and Application on it. Each get()
 * constructs a new instance, with no caching.
 */
public final class PerformanceConfirmDetailModel_Factory implements Factory<PerformanceConfirmDetailModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * Parameters come in the order repository manager, Gson, Application; create() forwards them
     * in the same order.
     */
    public PerformanceConfirmDetailModel_Factory(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public PerformanceConfirmDetailModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    public static PerformanceConfirmDetailModel provideInstance(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        // Injection follows construction, so the constructor sees mGson and mApplication still
        // unset.
        PerformanceConfirmDetailModel performanceConfirmDetailModel = new PerformanceConfirmDetailModel(provider.get());
        PerformanceConfirmDetailModel_MembersInjector.injectMGson(performanceConfirmDetailModel, provider2.get());
        PerformanceConfirmDetailModel_MembersInjector.injectMApplication(performanceConfirmDetailModel, provider3.get());
        return performanceConfirmDetailModel;
    }

    public static PerformanceConfirmDetailModel_Factory create(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new PerformanceConfirmDetailModel_Factory(provider, provider2, provider3);
    }

    /**
     * Returns a model built only from the RepositoryManager. Neither Gson nor Application is
     * assigned here.
     */
    public static PerformanceConfirmDetailModel newPerformanceConfirmDetailModel(RepositoryManager repositoryManager) {
        return new PerformanceConfirmDetailModel(repositoryManager);
    }
}
