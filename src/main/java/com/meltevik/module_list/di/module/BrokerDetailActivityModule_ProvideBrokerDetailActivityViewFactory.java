/*
 * Produces BrokerDetailActivityContract.View by calling the module's
 * provideBrokerDetailActivityView with no other input. get() delegates to provideInstance, which
 * delegates to the proxy method, and every get() calls the module again without caching.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokerDetailActivityModule_ProvideBrokerDetailActivityViewFactory implements Factory<BrokerDetailActivityContract.View> {
    private final BrokerDetailActivityModule module;

    public BrokerDetailActivityModule_ProvideBrokerDetailActivityViewFactory(BrokerDetailActivityModule module) {
        this.module = module;
    }

    @Override
    public BrokerDetailActivityContract.View get() {
        return provideInstance(module);
    }

    /**
     * Static, so a caller holding a module can get the view without a factory instance.
     */
    public static BrokerDetailActivityContract.View provideInstance(BrokerDetailActivityModule module) {
        return proxyProvideBrokerDetailActivityView(module);
    }

    public static BrokerDetailActivityModule_ProvideBrokerDetailActivityViewFactory create(BrokerDetailActivityModule module) {
        return new BrokerDetailActivityModule_ProvideBrokerDetailActivityViewFactory(module);
    }

    public static BrokerDetailActivityContract.View proxyProvideBrokerDetailActivityView(BrokerDetailActivityModule instance) {
        // checkNotNull turns a null view from the module into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideBrokerDetailActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
