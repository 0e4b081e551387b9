/*
 * Creates ReInvoiceSearchByHouseNumberModel instances for Dagger. The repository manager is passed
 * to the model's constructor, and the Gson and Application values are then written into its fields
 * through ReInvoiceSearchByHouseNumberModel_MembersInjector. get delegates to provideInstance with
 * the stored providers, so each request yields a new model built from one fresh read of each
 * provider. newReInvoiceSearchByHouseNumberModel offers construction alone.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReInvoiceSearchByHouseNumberModel_Factory implements Factory<ReInvoiceSearchByHouseNumberModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Expects the providers in the order repository manager, Gson, Application, matching the
     * parameters of create.
     */
    public ReInvoiceSearchByHouseNumberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override // javax.inject.Provider
    public ReInvoiceSearchByHouseNumberModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * Construction precedes field injection, so the fields are set by this method only after the
     * constructor returns. Gson is assigned before Application.
     */
    public static ReInvoiceSearchByHouseNumberModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        ReInvoiceSearchByHouseNumberModel instance = new ReInvoiceSearchByHouseNumberModel(repositoryManagerProvider.get());
        ReInvoiceSearchByHouseNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReInvoiceSearchByHouseNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReInvoiceSearchByHouseNumberModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReInvoiceSearchByHouseNumberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely: mGson and mApplication are not assigned here. Use
     * provideInstance or the members injector when those fields are needed.
     */
    public static ReInvoiceSearchByHouseNumberModel newReInvoiceSearchByHouseNumberModel(IRepositoryManager repositoryManager) {
        return new ReInvoiceSearchByHouseNumberModel(repositoryManager);
    }
}
