/*
 * Supplies PrizeSendFragmentContract.View to Dagger from a stored PrizeSendFragmentModule, with
 * get() delegating to provideInstance and then to proxyProvidePrizeSendFragmentView, which asks
 * the module for the view.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeSendFragmentModule_ProvidePrizeSendFragmentViewFactory
        implements Factory<PrizeSendFragmentContract.View> {
    private final PrizeSendFragmentModule module;

    public PrizeSendFragmentModule_ProvidePrizeSendFragmentViewFactory(PrizeSendFragmentModule module) {
        this.module = module;
    }

    @Override
    public PrizeSendFragmentContract.View get() {
        // Nothing is cached here, so each call asks the module again.
        return provideInstance(module);
    }

    public static PrizeSendFragmentContract.View provideInstance(PrizeSendFragmentModule module) {
        return proxyProvidePrizeSendFragmentView(module);
    }

    public static PrizeSendFragmentModule_ProvidePrizeSendFragmentViewFactory create(PrizeSendFragmentModule module) {
        return new PrizeSendFragmentModule_ProvidePrizeSendFragmentViewFactory(module);
    }

    public static PrizeSendFragmentContract.View proxyProvidePrizeSendFragmentView(PrizeSendFragmentModule instance) {
        // A null from providePrizeSendFragmentView raises NullPointerException with the message
        // below instead of being returned.
        return Preconditions.checkNotNull(instance.providePrizeSendFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
