/*
 * Supplies PrizeSendDetailContract.View to Dagger by calling the stored PrizeSendDetailModule's
 * provideSendPrizeDetailView on every get(), through provideInstance and
 * proxyProvideSendPrizeDetailView.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeSendDetailModule_ProvideSendPrizeDetailViewFactory
        implements Factory<PrizeSendDetailContract.View> {
    private final PrizeSendDetailModule module;

    public PrizeSendDetailModule_ProvideSendPrizeDetailViewFactory(PrizeSendDetailModule module) {
        this.module = module;
    }

    @Override
    public PrizeSendDetailContract.View get() {
        return provideInstance(module);
    }

    public static PrizeSendDetailContract.View provideInstance(PrizeSendDetailModule module) {
        // The static path lets the view be obtained from a module without building a factory.
        return proxyProvideSendPrizeDetailView(module);
    }

    public static PrizeSendDetailModule_ProvideSendPrizeDetailViewFactory create(
            PrizeSendDetailModule module) {
        // Static shortcut for the constructor.
        return new PrizeSendDetailModule_ProvideSendPrizeDetailViewFactory(module);
    }

    public static PrizeSendDetailContract.View proxyProvideSendPrizeDetailView(
            PrizeSendDetailModule instance) {
        // A null view is turned into a NullPointerException carrying the message below rather than
        // returned.
        return Preconditions.checkNotNull(
                instance.provideSendPrizeDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
