/*
 * Supplies BackMoneyDetailContract.Model by feeding a BackMoneyDetailModel from a provider into
 * BackMoneyDetailModule.provideBackMoneyDetailModel. An instance made by create keeps the module
 * and provider in final fields and repeats the lookup on every get(). The static provideInstance
 * resolves the provider itself, and proxyProvideBackMoneyDetailModel takes a model that is already
 * built. Each route ends in a null check on the module's result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract;
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for BackMoneyDetailModule.
 */
public final class BackMoneyDetailModule_ProvideBackMoneyDetailModelFactory
        implements Factory<BackMoneyDetailContract.Model> {

    private final BackMoneyDetailModule module;
    /**
     * Not resolved at construction; a model is requested only when get() or provideInstance runs.
     */
    private final Provider<BackMoneyDetailModel> modelProvider;

    public BackMoneyDetailModule_ProvideBackMoneyDetailModelFactory(BackMoneyDetailModule module,
                                                                    Provider<BackMoneyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BackMoneyDetailContract.Model get() {
        // The local named module holds the result, so the field must be reached as this.module.
        BackMoneyDetailContract.Model module = this.module.provideBackMoneyDetailModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackMoneyDetailContract.Model provideInstance(BackMoneyDetailModule module,
                                                                Provider<BackMoneyDetailModel> modelProvider) {
        return proxyProvideBackMoneyDetailModel(module, modelProvider.get());
    }

    public static BackMoneyDetailModule_ProvideBackMoneyDetailModelFactory create(BackMoneyDetailModule module,
                                                                                  Provider<BackMoneyDetailModel> modelProvider) {
        return new BackMoneyDetailModule_ProvideBackMoneyDetailModelFactory(module, modelProvider);
    }

    public static BackMoneyDetailContract.Model proxyProvideBackMoneyDetailModel(BackMoneyDetailModule instance,
                                                                                 BackMoneyDetailModel model) {
        // Rejects null with NullPointerException, so the binding's non-null contract holds for
        // every caller.
        return Preconditions.checkNotNull(instance.provideBackMoneyDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
