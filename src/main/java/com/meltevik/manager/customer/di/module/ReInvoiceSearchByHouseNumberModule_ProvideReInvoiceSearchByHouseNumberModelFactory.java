/*
 * Builds the contract Model for this screen by passing a concrete
 * ReInvoiceSearchByHouseNumberModel to the module's provide method and returning the result as the
 * interface type. A call to get() forwards the stored module and provider to provideInstance. That
 * method fetches a model from the provider and sends it to
 * proxyProvideReInvoiceSearchByHouseNumberModel, which checks the result for null. Nothing is
 * cached in this class, so each get() repeats the whole chain.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract;
import com.meltevik.manager.customer.mvp.model.ReInvoiceSearchByHouseNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberModelFactory implements Factory<ReInvoiceSearchByHouseNumberContract.Model> {
    private final ReInvoiceSearchByHouseNumberModule module;
    /**
     * Queried once per get(), so any reuse of a single model instance across calls comes from this
     * provider, not from the factory.
     */
    private final Provider<ReInvoiceSearchByHouseNumberModel> modelProvider;

    public ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberModelFactory(ReInvoiceSearchByHouseNumberModule module, Provider<ReInvoiceSearchByHouseNumberModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReInvoiceSearchByHouseNumberContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static ReInvoiceSearchByHouseNumberContract.Model provideInstance(ReInvoiceSearchByHouseNumberModule module, Provider<ReInvoiceSearchByHouseNumberModel> modelProvider) {
        return proxyProvideReInvoiceSearchByHouseNumberModel(module, modelProvider.get());
    }

    /**
     * Stores the arguments as given; neither is checked or used until get() is called.
     */
    public static ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberModelFactory create(ReInvoiceSearchByHouseNumberModule module, Provider<ReInvoiceSearchByHouseNumberModel> modelProvider) {
        return new ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberModelFactory(module, modelProvider);
    }

    public static ReInvoiceSearchByHouseNumberContract.Model proxyProvideReInvoiceSearchByHouseNumberModel(ReInvoiceSearchByHouseNumberModule instance, ReInvoiceSearchByHouseNumberModel model) {
        // A null result from the module is turned into a NullPointerException with this message,
        // so the interface type handed out is never null.
        return Preconditions.checkNotNull(instance.provideReInvoiceSearchByHouseNumberModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
