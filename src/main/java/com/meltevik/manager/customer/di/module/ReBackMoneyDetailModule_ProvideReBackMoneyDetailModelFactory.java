/*
 * Supplies ReBackMoneyDetailContract.Model to Dagger from a ReBackMoneyDetailModule and a provider
 * of ReBackMoneyDetailModel. A get() call pulls one model from the provider inside provideInstance
 * and hands it to proxyProvideReBackMoneyDetailModel. That method calls the module's
 * provideReBackMoneyDetailModel and rejects null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReBackMoneyDetailModule_ProvideReBackMoneyDetailModelFactory
        implements Factory<ReBackMoneyDetailContract.Model> {
    private final ReBackMoneyDetailModule module;
    /**
     * Asked once per get(); the factory keeps no model between calls, so sharing one instance is
     * up to this provider.
     */
    private final Provider<ReBackMoneyDetailModel> modelProvider;

    public ReBackMoneyDetailModule_ProvideReBackMoneyDetailModelFactory(
            ReBackMoneyDetailModule module, Provider<ReBackMoneyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReBackMoneyDetailContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static ReBackMoneyDetailContract.Model provideInstance(ReBackMoneyDetailModule module,
                                                                  Provider<ReBackMoneyDetailModel> modelProvider) {
        return proxyProvideReBackMoneyDetailModel(module, modelProvider.get());
    }

    public static ReBackMoneyDetailModule_ProvideReBackMoneyDetailModelFactory create(
            ReBackMoneyDetailModule module, Provider<ReBackMoneyDetailModel> modelProvider) {
        // Static equivalent of the constructor; arguments are not checked here, so a null surfaces
        // only when get() runs.
        return new ReBackMoneyDetailModule_ProvideReBackMoneyDetailModelFactory(module, modelProvider);
    }

    public static ReBackMoneyDetailContract.Model proxyProvideReBackMoneyDetailModel(
            ReBackMoneyDetailModule instance, ReBackMoneyDetailModel model) {
        // NullPointerException with the message below is thrown if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideReBackMoneyDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
