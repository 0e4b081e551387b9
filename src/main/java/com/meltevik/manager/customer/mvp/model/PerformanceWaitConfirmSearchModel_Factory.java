package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PerformanceWaitConfirmSearchModel, then injects Gson and Application. Each get() call
 * produces a separate instance, with nothing cached.
 */
public final class PerformanceWaitConfirmSearchModel_Factory implements Factory<PerformanceWaitConfirmSearchModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * Parameters come in the order repository manager, Gson, Application; create() and get() pass
     * them in this same order.
     */
    public PerformanceWaitConfirmSearchModel_Factory(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public PerformanceWaitConfirmSearchModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    public static PerformanceWaitConfirmSearchModel provideInstance(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        // The constructor completes before mGson and mApplication are assigned, so neither is
        // usable inside the constructor.
        PerformanceWaitConfirmSearchModel performanceWaitConfirmSearchModel = new PerformanceWaitConfirmSearchModel(provider.get());
        PerformanceWaitConfirmSearchModel_MembersInjector.injectMGson(performanceWaitConfirmSearchModel, provider2.get());
        PerformanceWaitConfirmSearchModel_MembersInjector.injectMApplication(performanceWaitConfirmSearchModel, provider3.get());
        return performanceWaitConfirmSearchModel;
    }

    public static PerformanceWaitConfirmSearchModel_Factory create(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new PerformanceWaitConfirmSearchModel_Factory(provider, provider2, provider3);
    }

    /**
     * Builds the model from the RepositoryManager alone. This method assigns no Gson or
     * Application, so callers must inject them if they are needed.
     */
    public static PerformanceWaitConfirmSearchModel newPerformanceWaitConfirmSearchModel(RepositoryManager repositoryManager) {
        return new PerformanceWaitConfirmSearchModel(repositoryManager);
    }
}
