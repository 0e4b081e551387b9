/*
 * Builds ReWaitSubmitModel instances for Dagger. The repository manager is passed to the
 * constructor, and the Gson and Application fields are then filled through
 * ReWaitSubmitModel_MembersInjector. get hands the three stored providers to provideInstance, so
 * each call creates a separate model and reads every provider once. newReWaitSubmitModel provides
 * the construction step by itself.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReWaitSubmitModel_Factory implements Factory<ReWaitSubmitModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Providers are received in the order repository manager, Gson, Application. create passes
     * them through unchanged.
     */
    public ReWaitSubmitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override // javax.inject.Provider
    public ReWaitSubmitModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * The instance has to exist before mGson and mApplication can be set, so the constructor
     * cannot rely on this method having assigned them.
     */
    public static ReWaitSubmitModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        ReWaitSubmitModel instance = new ReWaitSubmitModel(repositoryManagerProvider.get());
        ReWaitSubmitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReWaitSubmitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReWaitSubmitModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReWaitSubmitModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs with the repository manager only; neither injected field is set here.
     */
    public static ReWaitSubmitModel newReWaitSubmitModel(IRepositoryManager repositoryManager) {
        return new ReWaitSubmitModel(repositoryManager);
    }
}
