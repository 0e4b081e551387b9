/*
 * Yields CommissionDetailContract.View from the module's no-argument provideCommissionDetailView;
 * get() goes through provideInstance to the proxy method, calling the module on each request.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CommissionDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionDetailModule_ProvideCommissionDetailViewFactory implements Factory<CommissionDetailContract.View> {
    /**
     * Held unchanged for the factory's lifetime and used on every get().
     */
    private final CommissionDetailModule module;

    public CommissionDetailModule_ProvideCommissionDetailViewFactory(CommissionDetailModule module) {
        this.module = module;
    }

    @Override
    public CommissionDetailContract.View get() {
        return provideInstance(module);
    }

    public static CommissionDetailContract.View provideInstance(CommissionDetailModule module) {
        return proxyProvideCommissionDetailView(module);
    }

    /**
     * Returns a new factory on each call; nothing is shared between factories.
     */
    public static CommissionDetailModule_ProvideCommissionDetailViewFactory create(CommissionDetailModule module) {
        return new CommissionDetailModule_ProvideCommissionDetailViewFactory(module);
    }

    public static CommissionDetailContract.View proxyProvideCommissionDetailView(CommissionDetailModule instance) {
        // Null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCommissionDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
