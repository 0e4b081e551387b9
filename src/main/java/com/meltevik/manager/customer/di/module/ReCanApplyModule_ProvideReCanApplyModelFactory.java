/*
 * Builds the contract Model for this screen from a concrete ReCanApplyModel and returns it as the
 * interface type. Each get() passes the stored module and provider to provideInstance. That method
 * pulls the model from the provider and gives it to the module through
 * proxyProvideReCanApplyModel, which rejects a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract;
import com.meltevik.manager.customer.mvp.model.ReCanApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReCanApplyModule_ProvideReCanApplyModelFactory implements Factory<ReCanApplyContract.Model> {
    private final ReCanApplyModule module;
    /**
     * Queried on every get(), so sharing or per-call creation of the model is decided here.
     */
    private final Provider<ReCanApplyModel> modelProvider;

    public ReCanApplyModule_ProvideReCanApplyModelFactory(ReCanApplyModule module, Provider<ReCanApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReCanApplyContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static ReCanApplyContract.Model provideInstance(ReCanApplyModule module, Provider<ReCanApplyModel> modelProvider) {
        return proxyProvideReCanApplyModel(module, modelProvider.get());
    }

    /**
     * Only stores the two arguments; no model is fetched until get() runs.
     */
    public static ReCanApplyModule_ProvideReCanApplyModelFactory create(ReCanApplyModule module, Provider<ReCanApplyModel> modelProvider) {
        return new ReCanApplyModule_ProvideReCanApplyModelFactory(module, modelProvider);
    }

    public static ReCanApplyContract.Model proxyProvideReCanApplyModel(ReCanApplyModule instance, ReCanApplyModel model) {
        // A null return from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideReCanApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
