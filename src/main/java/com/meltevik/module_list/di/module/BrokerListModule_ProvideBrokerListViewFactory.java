/*
 * Supplies BrokerListContract.View from the module's no-argument provideBrokerListView, through
 * get(), then provideInstance, then the proxy method; each get() calls the module again.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.BrokerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokerListModule_ProvideBrokerListViewFactory implements Factory<BrokerListContract.View> {
    private final BrokerListModule module;

    public BrokerListModule_ProvideBrokerListViewFactory(BrokerListModule module) {
        this.module = module;
    }

    @Override
    public BrokerListContract.View get() {
        return provideInstance(module);
    }

    public static BrokerListContract.View provideInstance(BrokerListModule module) {
        return proxyProvideBrokerListView(module);
    }

    /**
     * Equivalent to the public constructor, which only stores the module.
     */
    public static BrokerListModule_ProvideBrokerListViewFactory create(BrokerListModule module) {
        return new BrokerListModule_ProvideBrokerListViewFactory(module);
    }

    public static BrokerListContract.View proxyProvideBrokerListView(BrokerListModule instance) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so a null view is never handed out.
        return Preconditions.checkNotNull(instance.provideBrokerListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
