package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InvoiceSearchByHouseNumberModel from three providers. Every get() call creates a new
 * model, and nothing here caches one.
 */
public final class InvoiceSearchByHouseNumberModel_Factory implements Factory<InvoiceSearchByHouseNumberModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * Parameters come in the order repository manager, Gson, Application. The fields are declared
     * in a different order, so match by type rather than by position.
     */
    public InvoiceSearchByHouseNumberModel_Factory(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public InvoiceSearchByHouseNumberModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    public static InvoiceSearchByHouseNumberModel provideInstance(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        // The constructor runs before field injection, so mGson and mApplication are not yet set
        // while the constructor executes.
        InvoiceSearchByHouseNumberModel invoiceSearchByHouseNumberModel = new InvoiceSearchByHouseNumberModel(provider.get());
        InvoiceSearchByHouseNumberModel_MembersInjector.injectMGson(invoiceSearchByHouseNumberModel, provider2.get());
        InvoiceSearchByHouseNumberModel_MembersInjector.injectMApplication(invoiceSearchByHouseNumberModel, provider3.get());
        return invoiceSearchByHouseNumberModel;
    }

    public static InvoiceSearchByHouseNumberModel_Factory create(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new InvoiceSearchByHouseNumberModel_Factory(provider, provider2, provider3);
    }

    /**
     * This skips field injection: it assigns neither Gson nor Application to the returned model.
     */
    public static InvoiceSearchByHouseNumberModel newInvoiceSearchByHouseNumberModel(RepositoryManager repositoryManager) {
        return new InvoiceSearchByHouseNumberModel(repositoryManager);
    }
}
