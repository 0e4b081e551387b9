/*
 * Supplies PrizeSendContract.View to Dagger by calling the stored PrizeSendModule's
 * providePrizeSendView on each get(), through provideInstance and proxyProvidePrizeSendView.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PrizeSendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeSendModule_ProvidePrizeSendViewFactory
        implements Factory<PrizeSendContract.View> {
    private final PrizeSendModule module;

    public PrizeSendModule_ProvidePrizeSendViewFactory(PrizeSendModule module) {
        this.module = module;
    }

    @Override
    public PrizeSendContract.View get() {
        return provideInstance(module);
    }

    public static PrizeSendContract.View provideInstance(PrizeSendModule module) {
        // Static so the module can be asked without creating a factory; no result is stored
        // between calls.
        return proxyProvidePrizeSendView(module);
    }

    public static PrizeSendModule_ProvidePrizeSendViewFactory create(PrizeSendModule module) {
        return new PrizeSendModule_ProvidePrizeSendViewFactory(module);
    }

    public static PrizeSendContract.View proxyProvidePrizeSendView(PrizeSendModule instance) {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                instance.providePrizeSendView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
