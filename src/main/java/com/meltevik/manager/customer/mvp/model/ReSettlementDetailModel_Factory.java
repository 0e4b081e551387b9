/*
 * Supplies ReSettlementDetailModel objects to Dagger. The repository manager from its provider
 * goes into the constructor, and Gson and Application are set afterwards through the static
 * setters of ReSettlementDetailModel_MembersInjector. Every get call forwards the stored providers
 * to provideInstance and receives a newly built model. newReSettlementDetailModel performs only
 * the construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReSettlementDetailModel_Factory implements Factory<ReSettlementDetailModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * The constructor takes the providers in the order repository manager, Gson, Application, the
     * same order that create uses.
     */
    public ReSettlementDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override // javax.inject.Provider
    public ReSettlementDetailModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * Construction happens first, because the setters need an existing instance. Each provider is
     * queried once, in the order repository manager, Gson, Application.
     */
    public static ReSettlementDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        ReSettlementDetailModel instance = new ReSettlementDetailModel(repositoryManagerProvider.get());
        ReSettlementDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReSettlementDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReSettlementDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReSettlementDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model has not had mGson or mApplication assigned by this factory. Only
     * provideInstance adds those.
     */
    public static ReSettlementDetailModel newReSettlementDetailModel(IRepositoryManager repositoryManager) {
        return new ReSettlementDetailModel(repositoryManager);
    }
}
