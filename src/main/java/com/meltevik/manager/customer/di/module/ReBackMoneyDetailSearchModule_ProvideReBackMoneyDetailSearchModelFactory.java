/*
 * Supplies ReBackMoneyDetailSearchContract.Model to Dagger by combining a stored
 * ReBackMoneyDetailSearchModule with a provider of the concrete ReBackMoneyDetailSearchModel.
 * Calls flow from get() to provideInstance, which fetches the model, then to
 * proxyProvideReBackMoneyDetailSearchModel, which passes it to the module and rejects a null
 * result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchModelFactory
        implements Factory<ReBackMoneyDetailSearchContract.Model> {
    private final ReBackMoneyDetailSearchModule module;
    private final Provider<ReBackMoneyDetailSearchModel> modelProvider;

    public ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchModelFactory(
            ReBackMoneyDetailSearchModule module,
            Provider<ReBackMoneyDetailSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReBackMoneyDetailSearchContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static ReBackMoneyDetailSearchContract.Model provideInstance(
            ReBackMoneyDetailSearchModule module, Provider<ReBackMoneyDetailSearchModel> modelProvider) {
        // The model is obtained before the module is touched, and afresh from the provider on
        // every call, since nothing is cached in this factory.
        return proxyProvideReBackMoneyDetailSearchModel(module, modelProvider.get());
    }

    public static ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchModelFactory create(
            ReBackMoneyDetailSearchModule module,
            Provider<ReBackMoneyDetailSearchModel> modelProvider) {
        // Same as the constructor; a null module or provider is not caught here and fails only on
        // get().
        return new ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchModelFactory(module,
                modelProvider);
    }

    public static ReBackMoneyDetailSearchContract.Model proxyProvideReBackMoneyDetailSearchModel(
            ReBackMoneyDetailSearchModule instance, ReBackMoneyDetailSearchModel model) {
        // checkNotNull throws NullPointerException with the message below when the module returns
        // null.
        return Preconditions.checkNotNull(
                instance.provideReBackMoneyDetailSearchModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
