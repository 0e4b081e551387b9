/*
 * Produces ExpandCommissionCooperationContract.Model for Dagger. It takes an
 * ExpandCommissionCooperationModel from the provider and hands it to
 * ExpandCommissionCooperationModule, whose provide method returns the result as the contract type.
 * get forwards both stored fields to provideInstance, which resolves the provider before calling
 * the proxy. The proxy checks the module's result for null. The module and provider are fixed at
 * construction.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract;
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationModelFactory implements Factory<ExpandCommissionCooperationContract.Model> {
    private final ExpandCommissionCooperationModule module;
    /**
     * Source of the concrete model. provideInstance calls its get each time, so whether the model
     * is reused depends on how the provider is bound.
     */
    private final Provider<ExpandCommissionCooperationModel> modelProvider;

    public ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationModelFactory(ExpandCommissionCooperationModule expandCommissionCooperationModule, Provider<ExpandCommissionCooperationModel> provider) {
        this.module = expandCommissionCooperationModule;
        this.modelProvider = provider;
    }

    public static ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationModelFactory create(ExpandCommissionCooperationModule expandCommissionCooperationModule, Provider<ExpandCommissionCooperationModel> provider) {
        return new ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationModelFactory(expandCommissionCooperationModule, provider);
    }

    public static ExpandCommissionCooperationContract.Model provideInstance(ExpandCommissionCooperationModule expandCommissionCooperationModule, Provider<ExpandCommissionCooperationModel> provider) {
        // The provider is resolved before the module is called, so a failure inside the provider
        // surfaces before any module code runs.
        return proxyProvideExpandCommissionCooperationModel(expandCommissionCooperationModule, provider.get());
    }

    public static ExpandCommissionCooperationContract.Model proxyProvideExpandCommissionCooperationModel(ExpandCommissionCooperationModule expandCommissionCooperationModule, ExpandCommissionCooperationModel expandCommissionCooperationModel) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(expandCommissionCooperationModule.provideExpandCommissionCooperationModel(expandCommissionCooperationModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpandCommissionCooperationContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }
}
