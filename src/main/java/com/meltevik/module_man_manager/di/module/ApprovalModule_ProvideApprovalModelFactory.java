/*
 * Supplies the ApprovalContract.Model binding: get draws an ApprovalModel from the provider,
 * passes it to ApprovalModule.provideApprovalModel and null-checks the result. The static create
 * builds a new factory on each call, while provideInstance and proxyProvideApprovalModel run the
 * lookup without one.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApprovalContract;
import com.meltevik.module_man_manager.mvp.model.ApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalModule_ProvideApprovalModelFactory implements Factory<ApprovalContract.Model> {
    private final ApprovalModule module;
    private final Provider<ApprovalModel> modelProvider;

    public ApprovalModule_ProvideApprovalModelFactory(ApprovalModule module, Provider<ApprovalModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApprovalContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static ApprovalContract.Model provideInstance(ApprovalModule module, Provider<ApprovalModel> modelProvider) {
        // The provider is queried on every call, before the module method, because nothing here
        // keeps a model between calls.
        return proxyProvideApprovalModel(module, modelProvider.get());
    }

    public static ApprovalModule_ProvideApprovalModelFactory create(ApprovalModule module, Provider<ApprovalModel> modelProvider) {
        return new ApprovalModule_ProvideApprovalModelFactory(module, modelProvider);
    }

    public static ApprovalContract.Model proxyProvideApprovalModel(ApprovalModule instance, ApprovalModel model) {
        return Preconditions.checkNotNull(instance.provideApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
