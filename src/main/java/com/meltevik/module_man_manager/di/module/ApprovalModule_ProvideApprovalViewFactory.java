/*
 * Supplies the ApprovalContract.View binding by calling ApprovalModule.provideApprovalView on each
 * get call, with no caching.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalModule_ProvideApprovalViewFactory implements Factory<ApprovalContract.View> {
    /**
     * Kept for the factory's lifetime and reused by each get call.
     */
    private final ApprovalModule module;

    public ApprovalModule_ProvideApprovalViewFactory(ApprovalModule module) {
        this.module = module;
    }

    @Override
    public ApprovalContract.View get() {
        return provideInstance(module);
    }

    public static ApprovalContract.View provideInstance(ApprovalModule module) {
        return proxyProvideApprovalView(module);
    }

    public static ApprovalModule_ProvideApprovalViewFactory create(ApprovalModule module) {
        return new ApprovalModule_ProvideApprovalViewFactory(module);
    }

    public static ApprovalContract.View proxyProvideApprovalView(ApprovalModule instance) {
        // Preconditions.checkNotNull makes a null return throw NullPointerException with this
        // message, so no null view is injected.
        return Preconditions.checkNotNull(instance.provideApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
