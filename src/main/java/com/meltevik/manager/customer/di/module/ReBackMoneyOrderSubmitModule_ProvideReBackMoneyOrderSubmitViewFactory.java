/*
 * Supplies the contract View for this screen by asking the module for it on each get(). The
 * module's view method takes no arguments, so unlike the model factory this class holds no
 * provider. Control runs from get() to provideInstance to proxyProvideReBackMoneyOrderSubmitView,
 * where the null check happens.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitViewFactory implements Factory<ReBackMoneyOrderSubmitContract.View> {
    /**
     * Kept by reference, so whatever view the module holds is what every get() returns.
     */
    private final ReBackMoneyOrderSubmitModule module;

    public ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitViewFactory(ReBackMoneyOrderSubmitModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReBackMoneyOrderSubmitContract.View get() {
        return provideInstance(this.module);
    }

    public static ReBackMoneyOrderSubmitContract.View provideInstance(ReBackMoneyOrderSubmitModule module) {
        return proxyProvideReBackMoneyOrderSubmitView(module);
    }

    public static ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitViewFactory create(ReBackMoneyOrderSubmitModule module) {
        return new ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitViewFactory(module);
    }

    public static ReBackMoneyOrderSubmitContract.View proxyProvideReBackMoneyOrderSubmitView(ReBackMoneyOrderSubmitModule instance) {
        // A null view ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideReBackMoneyOrderSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
