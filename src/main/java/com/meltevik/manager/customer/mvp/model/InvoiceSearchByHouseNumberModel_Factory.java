/*
 * Builds InvoiceSearchByHouseNumberModel objects for Dagger. get() asks the three stored providers
 * for a RepositoryManager, a Gson and an Application. It passes the RepositoryManager to the
 * constructor, then writes the other two into the model's fields through
 * InvoiceSearchByHouseNumberModel_MembersInjector. create wraps the providers in a reusable
 * factory, while provideInstance does the same work statically for callers that already hold the
 * providers.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceSearchByHouseNumberModel_Factory implements Factory<InvoiceSearchByHouseNumberModel> {
    /**
     * The providers are stored as given and only queried inside provideInstance, so building the
     * factory resolves nothing.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public InvoiceSearchByHouseNumberModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InvoiceSearchByHouseNumberModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * The object must exist before its fields can be set, so construction runs first, then Gson,
     * then Application. Each provider is queried once per call.
     */
    public static InvoiceSearchByHouseNumberModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        InvoiceSearchByHouseNumberModel invoiceSearchByHouseNumberModel = new InvoiceSearchByHouseNumberModel(repositoryManagerProvider.get());
        InvoiceSearchByHouseNumberModel_MembersInjector.injectMGson(invoiceSearchByHouseNumberModel, mGsonProvider.get());
        InvoiceSearchByHouseNumberModel_MembersInjector.injectMApplication(invoiceSearchByHouseNumberModel, mApplicationProvider.get());
        return invoiceSearchByHouseNumberModel;
    }

    public static InvoiceSearchByHouseNumberModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InvoiceSearchByHouseNumberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, so mGson and mApplication stay unset until a caller injects
     * them.
     */
    public static InvoiceSearchByHouseNumberModel newInvoiceSearchByHouseNumberModel(RepositoryManager repositoryManager) {
        return new InvoiceSearchByHouseNumberModel(repositoryManager);
    }
}
