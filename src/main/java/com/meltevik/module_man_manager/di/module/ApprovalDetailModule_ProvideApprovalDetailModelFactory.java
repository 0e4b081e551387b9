/*
 * Supplies Dagger's ApprovalDetailContract.Model binding. On each get call an ApprovalDetailModel
 * is drawn from the injected provider, handed to ApprovalDetailModule.provideApprovalDetailModel,
 * and the module's return value is null-checked before it is returned. No state is kept besides
 * the module and the provider, so two calls yield the same object only if those two make it so.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract;
import com.meltevik.module_man_manager.mvp.model.ApprovalDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalDetailModule_ProvideApprovalDetailModelFactory implements Factory<ApprovalDetailContract.Model> {
    private final ApprovalDetailModule module;
    private final Provider<ApprovalDetailModel> modelProvider;

    public ApprovalDetailModule_ProvideApprovalDetailModelFactory(ApprovalDetailModule module,
                                                                  Provider<ApprovalDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApprovalDetailContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static ApprovalDetailContract.Model provideInstance(ApprovalDetailModule module, Provider<ApprovalDetailModel> modelProvider) {
        // Ordering matters: the provider runs first, so any failure there surfaces before the
        // module method is called.
        return proxyProvideApprovalDetailModel(module, modelProvider.get());
    }

    public static ApprovalDetailModule_ProvideApprovalDetailModelFactory create(ApprovalDetailModule module,
                                                                                Provider<ApprovalDetailModel> modelProvider) {
        return new ApprovalDetailModule_ProvideApprovalDetailModelFactory(module, modelProvider);
    }

    public static ApprovalDetailContract.Model proxyProvideApprovalDetailModel(ApprovalDetailModule instance, ApprovalDetailModel model) {
        // Throws NullPointerException with this message when the module method returns null.
        return Preconditions.checkNotNull(instance.provideApprovalDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
