/*
 * Supplies BackMoneyOrderSubmitContract.View from
 * BackMoneyOrderSubmitModule.provideBackMoneyOrderSubmitView, which takes no arguments. get()
 * repeats the module call each time and throws NullPointerException on a null view.
 * provideInstance forwards to proxyProvideBackMoneyOrderSubmitView, which applies the same check
 * to a module passed in.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for BackMoneyOrderSubmitModule.
 */
public final class BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitViewFactory
        implements Factory<BackMoneyOrderSubmitContract.View> {

    private final BackMoneyOrderSubmitModule module;

    public BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitViewFactory(
            BackMoneyOrderSubmitModule module) {
        this.module = module;
    }

    @Override
    public BackMoneyOrderSubmitContract.View get() {
        // this.module picks the field, since the local holding the view shadows its name.
        BackMoneyOrderSubmitContract.View module = this.module.provideBackMoneyOrderSubmitView();
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackMoneyOrderSubmitContract.View provideInstance(BackMoneyOrderSubmitModule module) {
        return proxyProvideBackMoneyOrderSubmitView(module);
    }

    public static BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitViewFactory create(BackMoneyOrderSubmitModule module) {
        // Equivalent to the public constructor; only the module is kept.
        return new BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitViewFactory(module);
    }

    public static BackMoneyOrderSubmitContract.View proxyProvideBackMoneyOrderSubmitView(
            BackMoneyOrderSubmitModule instance) {
        // Same non-null rule as get().
        return Preconditions.checkNotNull(instance.provideBackMoneyOrderSubmitView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
