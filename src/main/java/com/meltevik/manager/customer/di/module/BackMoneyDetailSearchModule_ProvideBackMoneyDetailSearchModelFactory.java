/*
 * Supplies BackMoneyDetailSearchContract.Model by passing a BackMoneyDetailSearchModel from a
 * provider to BackMoneyDetailSearchModule.provideBackMoneyDetailSearchModel and refusing a null
 * result. get() on an instance from create uses the stored module and provider. provideInstance
 * does the same with both passed in, while proxyProvideBackMoneyDetailSearchModel skips the
 * provider and takes a model directly.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract;
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for BackMoneyDetailSearchModule.
 */
public final class BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchModelFactory
        implements Factory<BackMoneyDetailSearchContract.Model> {

    private final BackMoneyDetailSearchModule module;
    private final Provider<BackMoneyDetailSearchModel> modelProvider;

    public BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchModelFactory(
            BackMoneyDetailSearchModule module,
            Provider<BackMoneyDetailSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BackMoneyDetailSearchContract.Model get() {
        // The provider is queried and the module method runs on each call, so any sharing of
        // instances depends on the provider and module, not on this class. The local reuses the
        // name module, hence this.module.
        BackMoneyDetailSearchContract.Model module = this.module.provideBackMoneyDetailSearchModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackMoneyDetailSearchContract.Model provideInstance(
            BackMoneyDetailSearchModule module,
            Provider<BackMoneyDetailSearchModel> modelProvider) {
        // Resolves the model, then reuses the proxy's null check.
        return proxyProvideBackMoneyDetailSearchModel(module, modelProvider.get());
    }

    public static BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchModelFactory create(
            BackMoneyDetailSearchModule module,
            Provider<BackMoneyDetailSearchModel> modelProvider) {
        return new BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchModelFactory(module, modelProvider);
    }

    public static BackMoneyDetailSearchContract.Model proxyProvideBackMoneyDetailSearchModel(
            BackMoneyDetailSearchModule instance, BackMoneyDetailSearchModel model) {
        // A null return from the module ends here in a NullPointerException.
        return Preconditions.checkNotNull(instance.provideBackMoneyDetailSearchModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
