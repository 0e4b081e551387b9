/*
 * Builds PerformanceWaitConfirmSearchModel objects for Dagger. get() hands the three stored
 * providers to provideInstance, which fetches a RepositoryManager for the constructor. It then
 * writes a Gson and an Application into the new object's fields through
 * PerformanceWaitConfirmSearchModel_MembersInjector. create builds the reusable factory from the
 * providers, and newPerformanceWaitConfirmSearchModel offers a constructor-only path.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceWaitConfirmSearchModel_Factory implements Factory<PerformanceWaitConfirmSearchModel> {
    /**
     * The three providers are held unresolved; they are queried only when an instance is
     * requested.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public PerformanceWaitConfirmSearchModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PerformanceWaitConfirmSearchModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * Construction has to come before field injection, since the setters write into an existing
     * object. Gson is set, then Application, with each provider asked once per call.
     */
    public static PerformanceWaitConfirmSearchModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        PerformanceWaitConfirmSearchModel performanceWaitConfirmSearchModel = new PerformanceWaitConfirmSearchModel(repositoryManagerProvider.get());
        PerformanceWaitConfirmSearchModel_MembersInjector.injectMGson(performanceWaitConfirmSearchModel, mGsonProvider.get());
        PerformanceWaitConfirmSearchModel_MembersInjector.injectMApplication(performanceWaitConfirmSearchModel, mApplicationProvider.get());
        return performanceWaitConfirmSearchModel;
    }

    public static PerformanceWaitConfirmSearchModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceWaitConfirmSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The constructor runs alone, so mGson and mApplication are not populated by this path.
     */
    public static PerformanceWaitConfirmSearchModel newPerformanceWaitConfirmSearchModel(RepositoryManager repositoryManager) {
        return new PerformanceWaitConfirmSearchModel(repositoryManager);
    }
}
