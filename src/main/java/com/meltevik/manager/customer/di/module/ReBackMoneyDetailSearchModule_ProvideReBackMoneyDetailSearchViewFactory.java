/*
 * Supplies ReBackMoneyDetailSearchContract.View to Dagger from a stored
 * ReBackMoneyDetailSearchModule: get() calls provideInstance, which calls
 * proxyProvideReBackMoneyDetailSearchView, where the module's provideReBackMoneyDetailSearchView
 * is invoked and null is rejected.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchViewFactory
        implements Factory<ReBackMoneyDetailSearchContract.View> {
    private final ReBackMoneyDetailSearchModule module;

    public ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchViewFactory(
            ReBackMoneyDetailSearchModule module) {
        this.module = module;
    }

    @Override
    public ReBackMoneyDetailSearchContract.View get() {
        // No value is kept, so every call reaches the module again and returns whatever it gives
        // this time.
        return provideInstance(module);
    }

    public static ReBackMoneyDetailSearchContract.View provideInstance(
            ReBackMoneyDetailSearchModule module) {
        return proxyProvideReBackMoneyDetailSearchView(module);
    }

    public static ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchViewFactory create(
            ReBackMoneyDetailSearchModule module) {
        // Static equivalent of the constructor; the module is stored unchecked.
        return new ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchViewFactory(module);
    }

    public static ReBackMoneyDetailSearchContract.View proxyProvideReBackMoneyDetailSearchView(
            ReBackMoneyDetailSearchModule instance) {
        // A null view raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideReBackMoneyDetailSearchView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
