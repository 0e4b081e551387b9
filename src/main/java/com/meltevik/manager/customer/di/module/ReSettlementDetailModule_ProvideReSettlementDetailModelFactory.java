/*
 * Supplies the contract Model for this screen by giving a concrete ReSettlementDetailModel to the
 * module and returning what the module produces as the interface type. get() passes the stored
 * module and provider to provideInstance. That method pulls the model and routes it through
 * proxyProvideReSettlementDetailModel, which rejects null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract;
import com.meltevik.manager.customer.mvp.model.ReSettlementDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReSettlementDetailModule_ProvideReSettlementDetailModelFactory implements Factory<ReSettlementDetailContract.Model> {
    private final ReSettlementDetailModule module;
    /**
     * Read on each get(); the provider alone decides whether the model is reused or rebuilt.
     */
    private final Provider<ReSettlementDetailModel> modelProvider;

    public ReSettlementDetailModule_ProvideReSettlementDetailModelFactory(ReSettlementDetailModule module, Provider<ReSettlementDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReSettlementDetailContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    /**
     * Static, so a caller can get the value from a module and provider without holding a factory.
     */
    public static ReSettlementDetailContract.Model provideInstance(ReSettlementDetailModule module, Provider<ReSettlementDetailModel> modelProvider) {
        return proxyProvideReSettlementDetailModel(module, modelProvider.get());
    }

    public static ReSettlementDetailModule_ProvideReSettlementDetailModelFactory create(ReSettlementDetailModule module, Provider<ReSettlementDetailModel> modelProvider) {
        return new ReSettlementDetailModule_ProvideReSettlementDetailModelFactory(module, modelProvider);
    }

    public static ReSettlementDetailContract.Model proxyProvideReSettlementDetailModel(ReSettlementDetailModule instance, ReSettlementDetailModel model) {
        // A null return from the module ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideReSettlementDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
