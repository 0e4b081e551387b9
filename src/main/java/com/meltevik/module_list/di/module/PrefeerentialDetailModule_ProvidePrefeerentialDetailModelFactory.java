/*
 * Produces PrefeerentialDetailContract.Model for Dagger by taking a PrefeerentialDetailModel from
 * the provider and passing it to the provide method of PrefeerentialDetailModule. get forwards
 * both fields to provideInstance, which resolves the provider before calling the proxy. The proxy
 * rejects a null result from the module. Both fields are fixed at construction.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract;
import com.meltevik.module_list.mvp.model.PrefeerentialDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefeerentialDetailModule_ProvidePrefeerentialDetailModelFactory implements Factory<PrefeerentialDetailContract.Model> {
    private final PrefeerentialDetailModule module;
    /**
     * Source of the concrete model, asked once per get. Whether the model is shared depends on how
     * the provider is bound.
     */
    private final Provider<PrefeerentialDetailModel> modelProvider;

    public PrefeerentialDetailModule_ProvidePrefeerentialDetailModelFactory(PrefeerentialDetailModule prefeerentialDetailModule, Provider<PrefeerentialDetailModel> provider) {
        this.module = prefeerentialDetailModule;
        this.modelProvider = provider;
    }

    public static PrefeerentialDetailModule_ProvidePrefeerentialDetailModelFactory create(PrefeerentialDetailModule prefeerentialDetailModule, Provider<PrefeerentialDetailModel> provider) {
        return new PrefeerentialDetailModule_ProvidePrefeerentialDetailModelFactory(prefeerentialDetailModule, provider);
    }

    public static PrefeerentialDetailContract.Model provideInstance(PrefeerentialDetailModule prefeerentialDetailModule, Provider<PrefeerentialDetailModel> provider) {
        // The provider is resolved first, so any failure there happens before the module runs.
        return proxyProvidePrefeerentialDetailModel(prefeerentialDetailModule, provider.get());
    }

    public static PrefeerentialDetailContract.Model proxyProvidePrefeerentialDetailModel(PrefeerentialDetailModule prefeerentialDetailModule, PrefeerentialDetailModel prefeerentialDetailModel) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(prefeerentialDetailModule.providePrefeerentialDetailModel(prefeerentialDetailModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrefeerentialDetailContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }
}
