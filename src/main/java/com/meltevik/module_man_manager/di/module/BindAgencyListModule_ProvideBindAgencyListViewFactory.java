/*
 * Supplies the BindAgencyListContract.View binding by calling
 * BindAgencyListModule.provideBindAgencyListView on every get call. The view is not stored here,
 * so whether calls share it depends on the module method.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAgencyListModule_ProvideBindAgencyListViewFactory implements Factory<BindAgencyListContract.View> {
    /**
     * This one module object is reused by each get call.
     */
    private final BindAgencyListModule module;

    public BindAgencyListModule_ProvideBindAgencyListViewFactory(BindAgencyListModule module) {
        this.module = module;
    }

    @Override
    public BindAgencyListContract.View get() {
        return provideInstance(this.module);
    }

    public static BindAgencyListContract.View provideInstance(BindAgencyListModule module) {
        return proxyProvideBindAgencyListView(module);
    }

    public static BindAgencyListModule_ProvideBindAgencyListViewFactory create(BindAgencyListModule module) {
        return new BindAgencyListModule_ProvideBindAgencyListViewFactory(module);
    }

    public static BindAgencyListContract.View proxyProvideBindAgencyListView(BindAgencyListModule instance) {
        // A null return from the module becomes a NullPointerException with this message, never an
        // injected null.
        return Preconditions.checkNotNull(instance.provideBindAgencyListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
