/*
 * Returns the ExpandCommissionCooperationContract.View from ExpandCommissionCooperationModule to
 * Dagger. get passes the stored module to provideInstance, which calls the proxy, and the proxy
 * calls the module's view method and rejects null. The module, set in the constructor, is the only
 * state. The static create and proxy methods let a component use this logic with or without a
 * factory instance.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationViewFactory implements Factory<ExpandCommissionCooperationContract.View> {
    private final ExpandCommissionCooperationModule module;

    public ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationViewFactory(ExpandCommissionCooperationModule expandCommissionCooperationModule) {
        this.module = expandCommissionCooperationModule;
    }

    public static ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationViewFactory create(ExpandCommissionCooperationModule expandCommissionCooperationModule) {
        return new ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationViewFactory(expandCommissionCooperationModule);
    }

    public static ExpandCommissionCooperationContract.View provideInstance(ExpandCommissionCooperationModule expandCommissionCooperationModule) {
        return proxyProvideExpandCommissionCooperationView(expandCommissionCooperationModule);
    }

    public static ExpandCommissionCooperationContract.View proxyProvideExpandCommissionCooperationView(ExpandCommissionCooperationModule expandCommissionCooperationModule) {
        // The module is asked on every call. A null answer throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(expandCommissionCooperationModule.provideExpandCommissionCooperationView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpandCommissionCooperationContract.View get() {
        return provideInstance(this.module);
    }
}
