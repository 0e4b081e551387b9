/*
 * Returns PrefeerentialDetailContract.View from PrefeerentialDetailModule to Dagger. get calls
 * provideInstance with the stored module, provideInstance calls the proxy, and the proxy asks the
 * module and rejects null. The module, set in the constructor, is the only state.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefeerentialDetailModule_ProvidePrefeerentialDetailViewFactory implements Factory<PrefeerentialDetailContract.View> {
    /**
     * Never reassigned, so each get uses this same module.
     */
    private final PrefeerentialDetailModule module;

    public PrefeerentialDetailModule_ProvidePrefeerentialDetailViewFactory(PrefeerentialDetailModule prefeerentialDetailModule) {
        this.module = prefeerentialDetailModule;
    }

    public static PrefeerentialDetailModule_ProvidePrefeerentialDetailViewFactory create(PrefeerentialDetailModule prefeerentialDetailModule) {
        return new PrefeerentialDetailModule_ProvidePrefeerentialDetailViewFactory(prefeerentialDetailModule);
    }

    public static PrefeerentialDetailContract.View provideInstance(PrefeerentialDetailModule prefeerentialDetailModule) {
        return proxyProvidePrefeerentialDetailView(prefeerentialDetailModule);
    }

    public static PrefeerentialDetailContract.View proxyProvidePrefeerentialDetailView(PrefeerentialDetailModule prefeerentialDetailModule) {
        // Called on every get with no caching. A null result throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(prefeerentialDetailModule.providePrefeerentialDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrefeerentialDetailContract.View get() {
        return provideInstance(this.module);
    }
}
