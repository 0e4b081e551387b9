/*
 * Supplies CommissionAdjustListContract.Model by passing a CommissionAdjustListModel from a
 * provider into CommissionAdjustListModule.provideCommissionAdjusListModel and rejecting a null
 * result. An instance from create holds the module and provider and redoes both steps on each
 * get(). The static provideInstance resolves a provider itself, while
 * proxyProvideCommissionAdjusListModel takes a model already built; both end in the same check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract;
import com.meltevik.manager.customer.mvp.model.CommissionAdjustListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for CommissionAdjustListModule.
 */
public final class CommissionAdjustListModule_ProvideCommissionAdjusListModelFactory
        implements Factory<CommissionAdjustListContract.Model> {

    private final CommissionAdjustListModule module;
    /**
     * Resolved lazily: construction does not call it.
     */
    private final Provider<CommissionAdjustListModel> modelProvider;

    public CommissionAdjustListModule_ProvideCommissionAdjusListModelFactory(CommissionAdjustListModule module,
                                                                             Provider<CommissionAdjustListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommissionAdjustListContract.Model get() {
        // The provider runs first, then the module. this.module is required because the local
        // result is also named module.
        CommissionAdjustListContract.Model module =
                this.module.provideCommissionAdjusListModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommissionAdjustListContract.Model provideInstance(CommissionAdjustListModule module,
                                                                     Provider<CommissionAdjustListModel> modelProvider) {
        return proxyProvideCommissionAdjusListModel(module, modelProvider.get());
    }

    public static CommissionAdjustListModule_ProvideCommissionAdjusListModelFactory create(CommissionAdjustListModule module,
                                                                                           Provider<CommissionAdjustListModel> modelProvider) {
        return new CommissionAdjustListModule_ProvideCommissionAdjusListModelFactory(module, modelProvider);
    }

    public static CommissionAdjustListContract.Model proxyProvideCommissionAdjusListModel(
            CommissionAdjustListModule instance, CommissionAdjustListModel model) {
        // A null return becomes a NullPointerException with the message below, so consumers never
        // receive null.
        return Preconditions.checkNotNull(instance.provideCommissionAdjusListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
