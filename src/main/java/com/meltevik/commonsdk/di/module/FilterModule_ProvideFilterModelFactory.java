/*
 * Wraps FilterModule.provideFilterModel as a Dagger Factory for FilterContract.Model. get passes
 * the stored module and provider to the static provideInstance, which pulls one FilterModel and
 * hands it to proxyProvideFilterModel. The static entry points let a component get the value
 * without building a factory, while create returns a reusable Provider.
 */
package com.meltevik.commonsdk.di.module;

import com.meltevik.commonsdk.mvp.contract.FilterContract;
import com.meltevik.commonsdk.mvp.model.FilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FilterContract.Model by passing a FilterModel from modelProvider through
 * module.provideFilterModel.
 */
public final class FilterModule_ProvideFilterModelFactory implements Factory<FilterContract.Model> {
    
    private final FilterModule module;
    private final Provider<FilterModel> modelProvider;
    
    /**
     * Stores both arguments without checking them, so a null module or provider shows up only as a
     * NullPointerException once get runs.
     */
    public FilterModule_ProvideFilterModelFactory(FilterModule module, Provider<FilterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }
    
    @Override
    public FilterContract.Model get() {
        return provideInstance(module, modelProvider);
    }
    
    public static FilterContract.Model provideInstance(FilterModule module,
                                                       Provider<FilterModel> modelProvider) {
        // modelProvider.get() runs on every call, so whether the FilterModel is fresh or shared
        // depends on the provider passed in.
        return proxyProvideFilterModel(module, modelProvider.get());
    }
    
    public static FilterModule_ProvideFilterModelFactory create(FilterModule module,
                                                               Provider<FilterModel> modelProvider) {
        return new FilterModule_ProvideFilterModelFactory(module, modelProvider);
    }
    
    /**
     * A null from provideFilterModel is rejected here with the message below instead of reaching
     * consumers.
     */
    public static FilterContract.Model proxyProvideFilterModel(FilterModule instance,
                                                              FilterModel model) {
        return Preconditions.checkNotNull(instance.provideFilterModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
