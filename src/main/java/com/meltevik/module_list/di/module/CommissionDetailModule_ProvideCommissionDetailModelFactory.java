/*
 * Yields CommissionDetailContract.Model by fetching a CommissionDetailModel from modelProvider and
 * letting the module's provideCommissionDetailModel map it to the contract type. The instance path
 * runs from get() to provideInstance to proxyProvideCommissionDetailModel. The static methods take
 * explicit arguments, so they need no factory object.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CommissionDetailContract;
import com.meltevik.module_list.mvp.model.CommissionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommissionDetailModule_ProvideCommissionDetailModelFactory implements Factory<CommissionDetailContract.Model> {
    private final CommissionDetailModule module;
    private final Provider<CommissionDetailModel> modelProvider;

    public CommissionDetailModule_ProvideCommissionDetailModelFactory(CommissionDetailModule module, Provider<CommissionDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommissionDetailContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static CommissionDetailContract.Model provideInstance(CommissionDetailModule module, Provider<CommissionDetailModel> modelProvider) {
        // No caching: each call fetches from modelProvider and calls the module afresh.
        return proxyProvideCommissionDetailModel(module, modelProvider.get());
    }

    /**
     * Stores both arguments as given; neither is checked for null at this point.
     */
    public static CommissionDetailModule_ProvideCommissionDetailModelFactory create(CommissionDetailModule module, Provider<CommissionDetailModel> modelProvider) {
        return new CommissionDetailModule_ProvideCommissionDetailModelFactory(module, modelProvider);
    }

    public static CommissionDetailContract.Model proxyProvideCommissionDetailModel(CommissionDetailModule instance, CommissionDetailModel model) {
        // A null from the module stops here as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCommissionDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
