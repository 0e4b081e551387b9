/*
 * Supplies BackMoneyOrderSubmitContract.Model: a BackMoneyOrderSubmitModel taken from
 * modelProvider is handed to BackMoneyOrderSubmitModule.provideBackMoneyOrderSubmitModel, and the
 * result must not be null. The constructor and create only store the module and provider, so no
 * model exists until get() is called. The static provideInstance and
 * proxyProvideBackMoneyOrderSubmitModel give the same result without a factory instance, the
 * second from a model already in hand.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract;
import com.meltevik.manager.customer.mvp.model.BackMoneyOrderSubmitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for BackMoneyOrderSubmitModule.
 */
public final class BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitModelFactory
        implements Factory<BackMoneyOrderSubmitContract.Model> {

    private final BackMoneyOrderSubmitModule module;
    /**
     * Queried afresh on each get().
     */
    private final Provider<BackMoneyOrderSubmitModel> modelProvider;

    public BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitModelFactory(
            BackMoneyOrderSubmitModule module,
            Provider<BackMoneyOrderSubmitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BackMoneyOrderSubmitContract.Model get() {
        // Evaluating modelProvider.get() as the argument means a failing provider stops the call
        // before the module runs. this.module is needed since the local is also named module.
        BackMoneyOrderSubmitContract.Model module =
                this.module.provideBackMoneyOrderSubmitModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackMoneyOrderSubmitContract.Model provideInstance(BackMoneyOrderSubmitModule module,
                                                                     Provider<BackMoneyOrderSubmitModel> modelProvider) {
        // One provider lookup per call, then the shared null check.
        return proxyProvideBackMoneyOrderSubmitModel(module, modelProvider.get());
    }

    public static BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitModelFactory create(BackMoneyOrderSubmitModule module,
                                                                                            Provider<BackMoneyOrderSubmitModel> modelProvider) {
        return new BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitModelFactory(module, modelProvider);
    }

    public static BackMoneyOrderSubmitContract.Model proxyProvideBackMoneyOrderSubmitModel(
            BackMoneyOrderSubmitModule instance, BackMoneyOrderSubmitModel model) {
        return Preconditions.checkNotNull(instance.provideBackMoneyOrderSubmitModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
