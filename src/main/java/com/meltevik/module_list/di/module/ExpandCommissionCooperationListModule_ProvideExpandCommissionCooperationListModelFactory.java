/*
 * Supplies ExpandCommissionCooperationListContract.Model to Dagger in two steps. First it takes a
 * concrete ExpandCommissionCooperationListModel from the injected provider, then it passes that
 * model to the module's provide method, which returns it as the contract type. get runs
 * provideInstance with both fields. provideInstance pulls a model from the provider and calls the
 * proxy, and the proxy makes the module call and rejects null. Both fields are set once in the
 * constructor and never change.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract;
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListModelFactory implements Factory<ExpandCommissionCooperationListContract.Model> {
    private final ExpandCommissionCooperationListModule module;
    /**
     * Source of the concrete model. It is queried once per get, so whether callers share one model
     * depends on how this provider is bound.
     */
    private final Provider<ExpandCommissionCooperationListModel> modelProvider;

    public ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListModelFactory(ExpandCommissionCooperationListModule expandCommissionCooperationListModule, Provider<ExpandCommissionCooperationListModel> provider) {
        this.module = expandCommissionCooperationListModule;
        this.modelProvider = provider;
    }

    public static ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListModelFactory create(ExpandCommissionCooperationListModule expandCommissionCooperationListModule, Provider<ExpandCommissionCooperationListModel> provider) {
        return new ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListModelFactory(expandCommissionCooperationListModule, provider);
    }

    public static ExpandCommissionCooperationListContract.Model provideInstance(ExpandCommissionCooperationListModule expandCommissionCooperationListModule, Provider<ExpandCommissionCooperationListModel> provider) {
        // The provider is resolved before the module is called, so a failure inside the provider
        // happens before any module code runs.
        return proxyProvideExpandCommissionCooperationListModel(expandCommissionCooperationListModule, provider.get());
    }

    public static ExpandCommissionCooperationListContract.Model proxyProvideExpandCommissionCooperationListModel(ExpandCommissionCooperationListModule expandCommissionCooperationListModule, ExpandCommissionCooperationListModel expandCommissionCooperationListModel) {
        // If the module returns null, this throws a NullPointerException with this message.
        return Preconditions.checkNotNull(expandCommissionCooperationListModule.provideExpandCommissionCooperationListModel(expandCommissionCooperationListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpandCommissionCooperationListContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }
}
