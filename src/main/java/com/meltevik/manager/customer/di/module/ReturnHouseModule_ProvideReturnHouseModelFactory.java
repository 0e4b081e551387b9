/*
 * Supplies this screen's contract Model by giving a concrete ReturnHouseModel to the module and
 * returning its result as the interface type. get() forwards the stored module and provider to
 * provideInstance. That method fetches the model and passes it to proxyProvideReturnHouseModel,
 * where null is rejected.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract;
import com.meltevik.manager.customer.mvp.model.ReturnHouseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnHouseModule_ProvideReturnHouseModelFactory implements Factory<ReturnHouseContract.Model> {
    private final ReturnHouseModule module;
    /**
     * Queried on each get(); whether the model is shared across calls is decided by this provider.
     */
    private final Provider<ReturnHouseModel> modelProvider;

    public ReturnHouseModule_ProvideReturnHouseModelFactory(ReturnHouseModule module, Provider<ReturnHouseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReturnHouseContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    /**
     * Static, so the value can be built from a module and a provider without a factory instance.
     */
    public static ReturnHouseContract.Model provideInstance(ReturnHouseModule module, Provider<ReturnHouseModel> modelProvider) {
        return proxyProvideReturnHouseModel(module, modelProvider.get());
    }

    public static ReturnHouseModule_ProvideReturnHouseModelFactory create(ReturnHouseModule module, Provider<ReturnHouseModel> modelProvider) {
        return new ReturnHouseModule_ProvideReturnHouseModelFactory(module, modelProvider);
    }

    public static ReturnHouseContract.Model proxyProvideReturnHouseModel(ReturnHouseModule instance, ReturnHouseModel model) {
        // A null from the module raises a NullPointerException with this message instead of being
        // handed on.
        return Preconditions.checkNotNull(instance.provideReturnHouseModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
