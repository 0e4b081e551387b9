/*
 * Supplies ExpandCommissionerOperationContract.Model to Dagger by drawing an
 * ExpandCommissionerOperationModel from the provider and passing it through the provide method of
 * ExpandCommissionerOperationModule. get hands both stored fields to provideInstance, which
 * resolves the provider and then calls the proxy. The proxy invokes the module and refuses a null
 * result. The module and provider are assigned once in the constructor. The static create and
 * proxy methods let a component build the factory or call the module directly.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract;
import com.meltevik.module_list.mvp.model.ExpandCommissionerOperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationModel$module_list_releaseFactory implements Factory<ExpandCommissionerOperationContract.Model> {
    private final ExpandCommissionerOperationModule module;
    /**
     * Queried once per get for the concrete model, so whether models are shared depends on the
     * provider's binding.
     */
    private final Provider<ExpandCommissionerOperationModel> modelProvider;

    public ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationModel$module_list_releaseFactory(ExpandCommissionerOperationModule expandCommissionerOperationModule, Provider<ExpandCommissionerOperationModel> provider) {
        this.module = expandCommissionerOperationModule;
        this.modelProvider = provider;
    }

    public static ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationModel$module_list_releaseFactory create(ExpandCommissionerOperationModule expandCommissionerOperationModule, Provider<ExpandCommissionerOperationModel> provider) {
        return new ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationModel$module_list_releaseFactory(expandCommissionerOperationModule, provider);
    }

    public static ExpandCommissionerOperationContract.Model provideInstance(ExpandCommissionerOperationModule expandCommissionerOperationModule, Provider<ExpandCommissionerOperationModel> provider) {
        // The provider is resolved first, so any failure there happens before the module is
        // called.
        return proxyProvideExpandCommissionerOperationModel$module_list_release(expandCommissionerOperationModule, provider.get());
    }

    public static ExpandCommissionerOperationContract.Model proxyProvideExpandCommissionerOperationModel$module_list_release(ExpandCommissionerOperationModule expandCommissionerOperationModule, ExpandCommissionerOperationModel expandCommissionerOperationModel) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(expandCommissionerOperationModule.provideExpandCommissionerOperationModel$module_customer_release(expandCommissionerOperationModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpandCommissionerOperationContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }
}
