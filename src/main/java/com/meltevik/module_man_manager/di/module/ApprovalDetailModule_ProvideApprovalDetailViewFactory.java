/*
 * Supplies the ApprovalDetailContract.View binding by calling
 * ApprovalDetailModule.provideApprovalDetailView each time get runs. The returned view is not
 * stored here, so reuse depends on the module method.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalDetailModule_ProvideApprovalDetailViewFactory implements Factory<ApprovalDetailContract.View> {
    /**
     * One module object is shared by every get call on this factory.
     */
    private final ApprovalDetailModule module;

    public ApprovalDetailModule_ProvideApprovalDetailViewFactory(ApprovalDetailModule module) {
        this.module = module;
    }

    @Override
    public ApprovalDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static ApprovalDetailContract.View provideInstance(ApprovalDetailModule module) {
        return proxyProvideApprovalDetailView(module);
    }

    public static ApprovalDetailModule_ProvideApprovalDetailViewFactory create(ApprovalDetailModule module) {
        return new ApprovalDetailModule_ProvideApprovalDetailViewFactory(module);
    }

    public static ApprovalDetailContract.View proxyProvideApprovalDetailView(ApprovalDetailModule instance) {
        // A null from the module is turned into a NullPointerException with this message rather
        // than passed on.
        return Preconditions.checkNotNull(instance.provideApprovalDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
