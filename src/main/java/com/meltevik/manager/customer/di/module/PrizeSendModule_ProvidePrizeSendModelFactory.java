/*
 * Supplies PrizeSendContract.Model to Dagger by taking a PrizeSendModel from the stored provider
 * and passing it to PrizeSendModule.providePrizeSendModel. get() delegates to provideInstance,
 * which delegates to proxyProvidePrizeSendModel, where the module is called and a null result is
 * rejected.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PrizeSendContract;
import com.meltevik.manager.customer.mvp.model.PrizeSendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeSendModule_ProvidePrizeSendModelFactory
        implements Factory<PrizeSendContract.Model> {
    private final PrizeSendModule module;
    private final Provider<PrizeSendModel> modelProvider;

    public PrizeSendModule_ProvidePrizeSendModelFactory(
            PrizeSendModule module, Provider<PrizeSendModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PrizeSendContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PrizeSendContract.Model provideInstance(PrizeSendModule module,
                                                          Provider<PrizeSendModel> modelProvider) {
        // The provider is asked on every call and nothing is kept, so repeated gets reflect the
        // provider's and module's own behaviour each time.
        return proxyProvidePrizeSendModel(module, modelProvider.get());
    }

    public static PrizeSendModule_ProvidePrizeSendModelFactory create(
            PrizeSendModule module, Provider<PrizeSendModel> modelProvider) {
        return new PrizeSendModule_ProvidePrizeSendModelFactory(module, modelProvider);
    }

    public static PrizeSendContract.Model proxyProvidePrizeSendModel(
            PrizeSendModule instance, PrizeSendModel model) {
        // Null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.providePrizeSendModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
