/*
 * Builds PerformanceConfirmDetailModel objects for Dagger. A RepositoryManager from its provider
 * feeds the constructor, and the Gson and Application from the other two providers are then
 * written into the object's fields by PerformanceConfirmDetailModel_MembersInjector. get() simply
 * forwards the stored providers to the static provideInstance, so both entry points produce a
 * model in the same state.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceConfirmDetailModel_Factory implements Factory<PerformanceConfirmDetailModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public PerformanceConfirmDetailModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PerformanceConfirmDetailModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * The fields can only be set on an existing object, so construction runs first. Gson is set
     * before Application, and each provider is asked once per call.
     */
    public static PerformanceConfirmDetailModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        PerformanceConfirmDetailModel performanceConfirmDetailModel = new PerformanceConfirmDetailModel(repositoryManagerProvider.get());
        PerformanceConfirmDetailModel_MembersInjector.injectMGson(performanceConfirmDetailModel, mGsonProvider.get());
        PerformanceConfirmDetailModel_MembersInjector.injectMApplication(performanceConfirmDetailModel, mApplicationProvider.get());
        return performanceConfirmDetailModel;
    }

    public static PerformanceConfirmDetailModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceConfirmDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor path alone: mGson and mApplication are not set here.
     */
    public static PerformanceConfirmDetailModel newPerformanceConfirmDetailModel(RepositoryManager repositoryManager) {
        return new PerformanceConfirmDetailModel(repositoryManager);
    }
}
