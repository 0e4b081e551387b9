/*
 * Supplies ReBackMoneyDetailContract.View to Dagger by asking the stored ReBackMoneyDetailModule
 * for its view through get(), provideInstance and proxyProvideReBackMoneyDetailView.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReBackMoneyDetailModule_ProvideReBackMoneyDetailViewFactory
        implements Factory<ReBackMoneyDetailContract.View> {
    /**
     * The sole input; since the module's view method takes no arguments, the view comes entirely
     * from the module, and a null module fails only on get().
     */
    private final ReBackMoneyDetailModule module;

    public ReBackMoneyDetailModule_ProvideReBackMoneyDetailViewFactory(ReBackMoneyDetailModule module) {
        this.module = module;
    }

    @Override
    public ReBackMoneyDetailContract.View get() {
        return provideInstance(module);
    }

    public static ReBackMoneyDetailContract.View provideInstance(ReBackMoneyDetailModule module) {
        return proxyProvideReBackMoneyDetailView(module);
    }

    public static ReBackMoneyDetailModule_ProvideReBackMoneyDetailViewFactory create(
            ReBackMoneyDetailModule module) {
        return new ReBackMoneyDetailModule_ProvideReBackMoneyDetailViewFactory(module);
    }

    public static ReBackMoneyDetailContract.View proxyProvideReBackMoneyDetailView(
            ReBackMoneyDetailModule instance) {
        // A null view becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideReBackMoneyDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
