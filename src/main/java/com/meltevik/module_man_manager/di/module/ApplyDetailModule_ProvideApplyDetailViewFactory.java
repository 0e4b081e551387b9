/*
 * Hands Dagger the ApplyDetailContract.View binding by calling
 * ApplyDetailModule.provideApplyDetailView, with no arguments, on each get call. The result is not
 * stored, so reuse depends on what the module method returns.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDetailModule_ProvideApplyDetailViewFactory implements Factory<ApplyDetailContract.View> {
    private final ApplyDetailModule module;

    public ApplyDetailModule_ProvideApplyDetailViewFactory(ApplyDetailModule module) {
        this.module = module;
    }

    @Override
    public ApplyDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static ApplyDetailContract.View provideInstance(ApplyDetailModule module) {
        return proxyProvideApplyDetailView(module);
    }

    public static ApplyDetailModule_ProvideApplyDetailViewFactory create(ApplyDetailModule module) {
        return new ApplyDetailModule_ProvideApplyDetailViewFactory(module);
    }

    public static ApplyDetailContract.View proxyProvideApplyDetailView(ApplyDetailModule instance) {
        // A null from the module method raises NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideApplyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
