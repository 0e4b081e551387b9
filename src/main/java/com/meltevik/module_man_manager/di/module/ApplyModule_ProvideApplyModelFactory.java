/*
 * Supplies the ApplyContract.Model binding: get takes an ApplyModel from the provider, passes it
 * to ApplyModule.provideApplyModel and null-checks the result. The static provideInstance and
 * proxyProvideApplyModel run the same steps without a factory instance, the latter with a model
 * already in hand.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApplyContract;
import com.meltevik.module_man_manager.mvp.model.ApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyModule_ProvideApplyModelFactory implements Factory<ApplyContract.Model> {
    private final ApplyModule module;
    private final Provider<ApplyModel> modelProvider;

    public ApplyModule_ProvideApplyModelFactory(ApplyModule module, Provider<ApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static ApplyContract.Model provideInstance(ApplyModule module, Provider<ApplyModel> modelProvider) {
        // The model is fetched before the module method runs, and again on every call, since
        // nothing here keeps it.
        return proxyProvideApplyModel(module, modelProvider.get());
    }

    public static ApplyModule_ProvideApplyModelFactory create(ApplyModule module, Provider<ApplyModel> modelProvider) {
        return new ApplyModule_ProvideApplyModelFactory(module, modelProvider);
    }

    public static ApplyContract.Model proxyProvideApplyModel(ApplyModule instance, ApplyModel model) {
        return Preconditions.checkNotNull(instance.provideApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
