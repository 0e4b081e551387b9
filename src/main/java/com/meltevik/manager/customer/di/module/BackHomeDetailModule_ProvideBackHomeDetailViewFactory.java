/*
 * Supplies BackHomeDetailContract.View by calling BackHomeDetailModule.provideBackHomeDetailView,
 * which takes no other inputs. get() uses the module stored by create or the constructor.
 * provideInstance and proxyProvideBackHomeDetailView take the module as an argument instead, and
 * every path refuses a null view.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for BackHomeDetailModule.
 */
public final class BackHomeDetailModule_ProvideBackHomeDetailViewFactory
        implements Factory<BackHomeDetailContract.View> {

    private final BackHomeDetailModule module;

    public BackHomeDetailModule_ProvideBackHomeDetailViewFactory(BackHomeDetailModule module) {
        this.module = module;
    }

    @Override
    public BackHomeDetailContract.View get() {
        // The result is named module and shadows the field, hence this.module; the module is asked
        // again on every call.
        BackHomeDetailContract.View module = this.module.provideBackHomeDetailView();
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackHomeDetailContract.View provideInstance(BackHomeDetailModule module) {
        // Delegates so that the null check for the static path is written in one place.
        return proxyProvideBackHomeDetailView(module);
    }

    public static BackHomeDetailModule_ProvideBackHomeDetailViewFactory create(BackHomeDetailModule module) {
        return new BackHomeDetailModule_ProvideBackHomeDetailViewFactory(module);
    }

    public static BackHomeDetailContract.View proxyProvideBackHomeDetailView(BackHomeDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideBackHomeDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
