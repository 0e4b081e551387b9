/*
 * Hands out the module's contract View for this screen on each get(). The call runs through
 * provideInstance to proxyProvideReWaitSubmitView, where the null check is applied. The view needs
 * no inputs, so only the module is stored.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReWaitSubmitModule_ProvideReWaitSubmitViewFactory implements Factory<ReWaitSubmitContract.View> {
    /**
     * Kept by reference; each get() returns what the module currently supplies.
     */
    private final ReWaitSubmitModule module;

    public ReWaitSubmitModule_ProvideReWaitSubmitViewFactory(ReWaitSubmitModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReWaitSubmitContract.View get() {
        return provideInstance(this.module);
    }

    public static ReWaitSubmitContract.View provideInstance(ReWaitSubmitModule module) {
        return proxyProvideReWaitSubmitView(module);
    }

    public static ReWaitSubmitModule_ProvideReWaitSubmitViewFactory create(ReWaitSubmitModule module) {
        return new ReWaitSubmitModule_ProvideReWaitSubmitViewFactory(module);
    }

    public static ReWaitSubmitContract.View proxyProvideReWaitSubmitView(ReWaitSubmitModule instance) {
        // A null view becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideReWaitSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
