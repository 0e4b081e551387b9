/*
 * Supplies BackMoneyDetailSearchContract.View from
 * BackMoneyDetailSearchModule.provideBackMoneyDetailSearchView, which needs no other input, and
 * stops with a NullPointerException if the module returns null. Instance callers use create and
 * then get(). Static callers use provideInstance, which forwards to
 * proxyProvideBackMoneyDetailSearchView.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for BackMoneyDetailSearchModule.
 */
public final class BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchViewFactory
        implements Factory<BackMoneyDetailSearchContract.View> {

    private final BackMoneyDetailSearchModule module;

    public BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchViewFactory(BackMoneyDetailSearchModule module) {
        this.module = module;
    }

    @Override
    public BackMoneyDetailSearchContract.View get() {
        // Reaches the field through this.module because the local result is also named module.
        // Nothing is cached, so each get() asks the module again.
        BackMoneyDetailSearchContract.View module = this.module.provideBackMoneyDetailSearchView();
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackMoneyDetailSearchContract.View provideInstance(BackMoneyDetailSearchModule module) {
        return proxyProvideBackMoneyDetailSearchView(module);
    }

    public static BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchViewFactory create(BackMoneyDetailSearchModule module) {
        return new BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchViewFactory(module);
    }

    public static BackMoneyDetailSearchContract.View proxyProvideBackMoneyDetailSearchView(
            BackMoneyDetailSearchModule instance) {
        // The message states the rule that a non-@Nullable provider method may not return null.
        return Preconditions.checkNotNull(instance.provideBackMoneyDetailSearchView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
