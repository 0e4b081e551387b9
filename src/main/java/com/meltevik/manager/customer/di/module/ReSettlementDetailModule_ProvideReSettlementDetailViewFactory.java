/*
 * Returns the module's contract View for this screen on each get(), by way of provideInstance and
 * proxyProvideReSettlementDetailView, which checks for null. The view method takes no inputs, so
 * no provider is held.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReSettlementDetailModule_ProvideReSettlementDetailViewFactory implements Factory<ReSettlementDetailContract.View> {
    /**
     * Held by reference, so the view handed out reflects the module's state when get() runs.
     */
    private final ReSettlementDetailModule module;

    public ReSettlementDetailModule_ProvideReSettlementDetailViewFactory(ReSettlementDetailModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReSettlementDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static ReSettlementDetailContract.View provideInstance(ReSettlementDetailModule module) {
        return proxyProvideReSettlementDetailView(module);
    }

    public static ReSettlementDetailModule_ProvideReSettlementDetailViewFactory create(ReSettlementDetailModule module) {
        return new ReSettlementDetailModule_ProvideReSettlementDetailViewFactory(module);
    }

    public static ReSettlementDetailContract.View proxyProvideReSettlementDetailView(ReSettlementDetailModule instance) {
        // A null view throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideReSettlementDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
