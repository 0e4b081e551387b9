/*
 * Supplies StoreCompanyMapContract.Model to Dagger by drawing a StoreCompanyMapModel from the
 * provider and passing it to the provide method of StoreCompanyMapModule. get hands both fields to
 * provideInstance, which resolves the provider and calls the proxy. The proxy invokes the module
 * and refuses a null result. Both fields are assigned once in the constructor.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract;
import com.meltevik.module_list.mvp.model.StoreCompanyMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreCompanyMapModule_ProvideStoreCompanyMapModelFactory implements Factory<StoreCompanyMapContract.Model> {
    private final StoreCompanyMapModule module;
    /**
     * Queried once per get for the concrete model, so sharing depends on how the provider is
     * bound.
     */
    private final Provider<StoreCompanyMapModel> modelProvider;

    public StoreCompanyMapModule_ProvideStoreCompanyMapModelFactory(StoreCompanyMapModule storeCompanyMapModule, Provider<StoreCompanyMapModel> provider) {
        this.module = storeCompanyMapModule;
        this.modelProvider = provider;
    }

    public static StoreCompanyMapModule_ProvideStoreCompanyMapModelFactory create(StoreCompanyMapModule storeCompanyMapModule, Provider<StoreCompanyMapModel> provider) {
        return new StoreCompanyMapModule_ProvideStoreCompanyMapModelFactory(storeCompanyMapModule, provider);
    }

    public static StoreCompanyMapContract.Model provideInstance(StoreCompanyMapModule storeCompanyMapModule, Provider<StoreCompanyMapModel> provider) {
        return proxyProvideStoreCompanyMapModel(storeCompanyMapModule, provider.get());
    }

    public static StoreCompanyMapContract.Model proxyProvideStoreCompanyMapModel(StoreCompanyMapModule storeCompanyMapModule, StoreCompanyMapModel storeCompanyMapModel) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(storeCompanyMapModule.provideStoreCompanyMapModel(storeCompanyMapModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StoreCompanyMapContract.Model get() {
        // Each call repeats the provider lookup and the module call, and nothing is cached.
        return provideInstance(this.module, this.modelProvider);
    }
}
