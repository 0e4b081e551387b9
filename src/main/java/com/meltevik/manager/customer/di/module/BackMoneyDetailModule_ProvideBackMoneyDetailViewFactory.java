/*
 * Supplies BackMoneyDetailContract.View from BackMoneyDetailModule.provideBackMoneyDetailView,
 * which takes no inputs. get() calls the stored module each time and rejects null. provideInstance
 * and proxyProvideBackMoneyDetailView give the same result from a module passed as an argument.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for BackMoneyDetailModule.
 */
public final class BackMoneyDetailModule_ProvideBackMoneyDetailViewFactory
        implements Factory<BackMoneyDetailContract.View> {

    private final BackMoneyDetailModule module;

    public BackMoneyDetailModule_ProvideBackMoneyDetailViewFactory(BackMoneyDetailModule module) {
        this.module = module;
    }

    @Override
    public BackMoneyDetailContract.View get() {
        // The local shadows the field name, so this.module is what selects the field.
        BackMoneyDetailContract.View module = this.module.provideBackMoneyDetailView();
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackMoneyDetailContract.View provideInstance(BackMoneyDetailModule module) {
        return proxyProvideBackMoneyDetailView(module);
    }

    public static BackMoneyDetailModule_ProvideBackMoneyDetailViewFactory create(BackMoneyDetailModule module) {
        // Only stores the module; the view is not built until get() runs.
        return new BackMoneyDetailModule_ProvideBackMoneyDetailViewFactory(module);
    }

    public static BackMoneyDetailContract.View proxyProvideBackMoneyDetailView(BackMoneyDetailModule instance) {
        // Throws NullPointerException carrying this message if the view is null.
        return Preconditions.checkNotNull(instance.provideBackMoneyDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
