/*
 * Supplies BackHomeContract.View from BackHomeModule.provideBackHomeView, which takes no
 * arguments. It fails fast if the module returns null, whether reached through get() on an
 * instance from create or through the static provideInstance.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for BackHomeModule.
 */
public final class BackHomeModule_ProvideBackHomeViewFactory implements Factory<BackHomeContract.View> {

    private final BackHomeModule module;

    public BackHomeModule_ProvideBackHomeViewFactory(BackHomeModule module) {
        this.module = module;
    }

    @Override
    public BackHomeContract.View get() {
        BackHomeContract.View module = this.module.provideBackHomeView();
        // A null view throws NullPointerException here, with a message naming the non-@Nullable
        // @Provides rule.
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackHomeContract.View provideInstance(BackHomeModule module) {
        return proxyProvideBackHomeView(module);
    }

    public static BackHomeModule_ProvideBackHomeViewFactory create(BackHomeModule module) {
        return new BackHomeModule_ProvideBackHomeViewFactory(module);
    }

    public static BackHomeContract.View proxyProvideBackHomeView(BackHomeModule instance) {
        // Same check as get(), for callers holding only the module.
        return Preconditions.checkNotNull(instance.provideBackHomeView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
