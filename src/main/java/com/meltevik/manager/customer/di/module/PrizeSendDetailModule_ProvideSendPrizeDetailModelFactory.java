/*
 * Supplies PrizeSendDetailContract.Model to Dagger by feeding a PrizeSendDetailModel from the
 * stored provider into the module's provideSendPrizeDetailModel. The chain runs from get() to
 * provideInstance to proxyProvideSendPrizeDetailModel, and only the last step touches the module
 * and checks for null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract;
import com.meltevik.manager.customer.mvp.model.PrizeSendDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeSendDetailModule_ProvideSendPrizeDetailModelFactory
        implements Factory<PrizeSendDetailContract.Model> {
    private final PrizeSendDetailModule module;
    private final Provider<PrizeSendDetailModel> modelProvider;

    public PrizeSendDetailModule_ProvideSendPrizeDetailModelFactory(
            PrizeSendDetailModule module, Provider<PrizeSendDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PrizeSendDetailContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PrizeSendDetailContract.Model provideInstance(PrizeSendDetailModule module,
                                                                Provider<PrizeSendDetailModel> modelProvider) {
        // The provider is consulted here on each call, before the module, so an exception from
        // building the model stops the chain before the module is reached.
        return proxyProvideSendPrizeDetailModel(module, modelProvider.get());
    }

    public static PrizeSendDetailModule_ProvideSendPrizeDetailModelFactory create(
            PrizeSendDetailModule module, Provider<PrizeSendDetailModel> modelProvider) {
        return new PrizeSendDetailModule_ProvideSendPrizeDetailModelFactory(module, modelProvider);
    }

    public static PrizeSendDetailContract.Model proxyProvideSendPrizeDetailModel(
            PrizeSendDetailModule instance, PrizeSendDetailModel model) {
        // Throws NullPointerException with the message below when the module returns null.
        return Preconditions.checkNotNull(
                instance.provideSendPrizeDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
