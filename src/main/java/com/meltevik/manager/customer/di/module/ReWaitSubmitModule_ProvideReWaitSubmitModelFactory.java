/*
 * Builds the contract Model for this screen from a concrete ReWaitSubmitModel, returned as the
 * interface type. A call to get() hands the stored module and provider to provideInstance. That
 * method fetches the model and passes it through proxyProvideReWaitSubmitModel, which applies the
 * null check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract;
import com.meltevik.manager.customer.mvp.model.ReWaitSubmitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReWaitSubmitModule_ProvideReWaitSubmitModelFactory implements Factory<ReWaitSubmitContract.Model> {
    private final ReWaitSubmitModule module;
    /**
     * Asked on every get(), so this provider controls whether the same model is returned each
     * time.
     */
    private final Provider<ReWaitSubmitModel> modelProvider;

    public ReWaitSubmitModule_ProvideReWaitSubmitModelFactory(ReWaitSubmitModule module, Provider<ReWaitSubmitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReWaitSubmitContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static ReWaitSubmitContract.Model provideInstance(ReWaitSubmitModule module, Provider<ReWaitSubmitModel> modelProvider) {
        return proxyProvideReWaitSubmitModel(module, modelProvider.get());
    }

    /**
     * Only wraps the arguments; no model is requested until the first get().
     */
    public static ReWaitSubmitModule_ProvideReWaitSubmitModelFactory create(ReWaitSubmitModule module, Provider<ReWaitSubmitModel> modelProvider) {
        return new ReWaitSubmitModule_ProvideReWaitSubmitModelFactory(module, modelProvider);
    }

    public static ReWaitSubmitContract.Model proxyProvideReWaitSubmitModel(ReWaitSubmitModule instance, ReWaitSubmitModel model) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideReWaitSubmitModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
