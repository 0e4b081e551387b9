/*
 * Builds PerformanceAlreadyConfirmModel objects for Dagger. get() pulls a RepositoryManager, a
 * Gson and an Application from the stored providers. The RepositoryManager goes to the
 * constructor, and the other two are written into the new object's fields through
 * PerformanceAlreadyConfirmModel_MembersInjector. The static provideInstance holds the actual
 * steps, so callers with their own providers get the same result without a factory object.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceAlreadyConfirmModel_Factory implements Factory<PerformanceAlreadyConfirmModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public PerformanceAlreadyConfirmModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PerformanceAlreadyConfirmModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * Construction must precede field injection because the setters need an existing object. After
     * construction, Gson is set before Application, with each provider queried once.
     */
    public static PerformanceAlreadyConfirmModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        PerformanceAlreadyConfirmModel performanceAlreadyConfirmModel = new PerformanceAlreadyConfirmModel(repositoryManagerProvider.get());
        PerformanceAlreadyConfirmModel_MembersInjector.injectMGson(performanceAlreadyConfirmModel, mGsonProvider.get());
        PerformanceAlreadyConfirmModel_MembersInjector.injectMApplication(performanceAlreadyConfirmModel, mApplicationProvider.get());
        return performanceAlreadyConfirmModel;
    }

    public static PerformanceAlreadyConfirmModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceAlreadyConfirmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so mGson and mApplication remain unset.
     */
    public static PerformanceAlreadyConfirmModel newPerformanceAlreadyConfirmModel(RepositoryManager repositoryManager) {
        return new PerformanceAlreadyConfirmModel(repositoryManager);
    }
}
