/*
 * Hands Dagger the ApplyDetailContract.Model binding by calling
 * ApplyDetailModule.provideApplyDetailModel. Each get call pulls an ApplyDetailModel from the
 * injected provider, passes it to the module method and returns the result after a null check.
 * Nothing is cached here, so whether repeated calls share one object depends only on the module
 * and the provider.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract;
import com.meltevik.module_man_manager.mvp.model.ApplyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyDetailModule_ProvideApplyDetailModelFactory implements Factory<ApplyDetailContract.Model> {
    private final ApplyDetailModule module;
    private final Provider<ApplyDetailModel> modelProvider;

    public ApplyDetailModule_ProvideApplyDetailModelFactory(ApplyDetailModule module,
                                                            Provider<ApplyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyDetailContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static ApplyDetailContract.Model provideInstance(ApplyDetailModule module, Provider<ApplyDetailModel> modelProvider) {
        // The provider is asked on every call and before the module method runs, so a provider
        // failure stops the call before the module is reached.
        return proxyProvideApplyDetailModel(module, modelProvider.get());
    }

    public static ApplyDetailModule_ProvideApplyDetailModelFactory create(ApplyDetailModule module,
                                                                          Provider<ApplyDetailModel> modelProvider) {
        return new ApplyDetailModule_ProvideApplyDetailModelFactory(module, modelProvider);
    }

    public static ApplyDetailContract.Model proxyProvideApplyDetailModel(ApplyDetailModule instance, ApplyDetailModel model) {
        return Preconditions.checkNotNull(instance.provideApplyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
