/*
 * Supplies CommissionAdjustListContract.View from
 * CommissionAdjustListModule.provideCommissionAdjusListView, which takes no arguments, and checks
 * the result for null. get() uses the module stored at construction. provideInstance forwards to
 * proxyProvideCommissionAdjusListView for callers that hold only a module.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for CommissionAdjustListModule.
 */
public final class CommissionAdjustListModule_ProvideCommissionAdjusListViewFactory
        implements Factory<CommissionAdjustListContract.View> {

    private final CommissionAdjustListModule module;

    public CommissionAdjustListModule_ProvideCommissionAdjusListViewFactory(CommissionAdjustListModule module) {
        this.module = module;
    }

    @Override
    public CommissionAdjustListContract.View get() {
        // The local shadows the field, so this.module is used; each call asks the module again,
        // because nothing is cached here.
        CommissionAdjustListContract.View module = this.module.provideCommissionAdjusListView();
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommissionAdjustListContract.View provideInstance(CommissionAdjustListModule module) {
        return proxyProvideCommissionAdjusListView(module);
    }

    public static CommissionAdjustListModule_ProvideCommissionAdjusListViewFactory create(CommissionAdjustListModule module) {
        // Stores the module only; no view is built yet.
        return new CommissionAdjustListModule_ProvideCommissionAdjusListViewFactory(module);
    }

    public static CommissionAdjustListContract.View proxyProvideCommissionAdjusListView(
            CommissionAdjustListModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.provideCommissionAdjusListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
