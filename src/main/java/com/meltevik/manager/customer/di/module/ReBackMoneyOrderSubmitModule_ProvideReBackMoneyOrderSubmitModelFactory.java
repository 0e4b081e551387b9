/*
 * Supplies the contract Model for this screen by passing a concrete ReBackMoneyOrderSubmitModel to
 * the module's provide method and returning the result as the interface type. A request enters at
 * get(), which forwards the stored module and provider to the static provideInstance. That method
 * fetches the model and hands it to proxyProvideReBackMoneyOrderSubmitModel, where the null check
 * is applied.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyOrderSubmitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitModelFactory implements Factory<ReBackMoneyOrderSubmitContract.Model> {
    private final ReBackMoneyOrderSubmitModule module;
    /**
     * This provider is asked again on every get(), so it decides whether callers share one model
     * or get a fresh one.
     */
    private final Provider<ReBackMoneyOrderSubmitModel> modelProvider;

    public ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitModelFactory(ReBackMoneyOrderSubmitModule module, Provider<ReBackMoneyOrderSubmitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReBackMoneyOrderSubmitContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    /**
     * Static, so a caller can build the value from its own module and provider without holding a
     * factory instance.
     */
    public static ReBackMoneyOrderSubmitContract.Model provideInstance(ReBackMoneyOrderSubmitModule module, Provider<ReBackMoneyOrderSubmitModel> modelProvider) {
        return proxyProvideReBackMoneyOrderSubmitModel(module, modelProvider.get());
    }

    public static ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitModelFactory create(ReBackMoneyOrderSubmitModule module, Provider<ReBackMoneyOrderSubmitModel> modelProvider) {
        return new ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitModelFactory(module, modelProvider);
    }

    public static ReBackMoneyOrderSubmitContract.Model proxyProvideReBackMoneyOrderSubmitModel(ReBackMoneyOrderSubmitModule instance, ReBackMoneyOrderSubmitModel model) {
        // If the module method returns null, a NullPointerException with this message is thrown
        // instead of passing null on.
        return Preconditions.checkNotNull(instance.provideReBackMoneyOrderSubmitModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
