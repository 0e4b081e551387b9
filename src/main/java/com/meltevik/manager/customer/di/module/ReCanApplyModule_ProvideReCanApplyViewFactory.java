/*
 * Returns the module's contract View for this screen on each get(), going through provideInstance
 * and then proxyProvideReCanApplyView, which applies the null check. The view needs no inputs, so
 * the only state is the module reference.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReCanApplyModule_ProvideReCanApplyViewFactory implements Factory<ReCanApplyContract.View> {
    /**
     * Shared by reference with whoever built the factory, so changes to the module's view show up
     * in later get() calls.
     */
    private final ReCanApplyModule module;

    public ReCanApplyModule_ProvideReCanApplyViewFactory(ReCanApplyModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReCanApplyContract.View get() {
        return provideInstance(this.module);
    }

    public static ReCanApplyContract.View provideInstance(ReCanApplyModule module) {
        return proxyProvideReCanApplyView(module);
    }

    public static ReCanApplyModule_ProvideReCanApplyViewFactory create(ReCanApplyModule module) {
        return new ReCanApplyModule_ProvideReCanApplyViewFactory(module);
    }

    public static ReCanApplyContract.View proxyProvideReCanApplyView(ReCanApplyModule instance) {
        // A null view is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideReCanApplyView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
