/*
 * Provides ReturnHouseModel instances to Dagger. The model is constructed with the repository
 * manager, and its Gson and Application fields are then set through
 * ReturnHouseModel_MembersInjector. get passes the stored providers to provideInstance, which
 * returns a new model on every call. newReturnHouseModel covers construction only.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnHouseModel_Factory implements Factory<ReturnHouseModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Argument order is repository manager, Gson, Application. This matches create and
     * provideInstance.
     */
    public ReturnHouseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override // javax.inject.Provider
    public ReturnHouseModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * Constructs first and injects second, since the static setters act on an existing instance.
     * Each provider's get runs exactly once per call.
     */
    public static ReturnHouseModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        ReturnHouseModel instance = new ReturnHouseModel(repositoryManagerProvider.get());
        ReturnHouseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReturnHouseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReturnHouseModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReturnHouseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication untouched. Callers needing those fields should go through
     * provideInstance or ReturnHouseModel_MembersInjector.
     */
    public static ReturnHouseModel newReturnHouseModel(IRepositoryManager repositoryManager) {
        return new ReturnHouseModel(repositoryManager);
    }
}
