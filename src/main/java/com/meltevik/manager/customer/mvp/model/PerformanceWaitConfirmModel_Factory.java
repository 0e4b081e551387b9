/*
 * Builds PerformanceWaitConfirmModel objects for Dagger. get() passes the three stored providers
 * to provideInstance, which constructs the model with a RepositoryManager and then writes a Gson
 * and an Application into its fields via PerformanceWaitConfirmModel_MembersInjector. create is
 * the factory method that takes the three providers in the order RepositoryManager, Gson,
 * Application.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceWaitConfirmModel_Factory implements Factory<PerformanceWaitConfirmModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public PerformanceWaitConfirmModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PerformanceWaitConfirmModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * The object has to exist before its fields can be written, so the constructor runs first.
     * Gson and then Application follow, one provider query each.
     */
    public static PerformanceWaitConfirmModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        PerformanceWaitConfirmModel performanceWaitConfirmModel = new PerformanceWaitConfirmModel(repositoryManagerProvider.get());
        PerformanceWaitConfirmModel_MembersInjector.injectMGson(performanceWaitConfirmModel, mGsonProvider.get());
        PerformanceWaitConfirmModel_MembersInjector.injectMApplication(performanceWaitConfirmModel, mApplicationProvider.get());
        return performanceWaitConfirmModel;
    }

    public static PerformanceWaitConfirmModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceWaitConfirmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs; mGson and mApplication are left for the caller to set.
     */
    public static PerformanceWaitConfirmModel newPerformanceWaitConfirmModel(RepositoryManager repositoryManager) {
        return new PerformanceWaitConfirmModel(repositoryManager);
    }
}
