/*
 * Supplies the BusinessBrokerContract.Model binding: get draws a BusinessBrokerModel from the
 * provider, passes it to BusinessBrokerModule.provideBusinessBrokerModel and null-checks the
 * result. The static create builds a new factory per call, while provideInstance and
 * proxyProvideBusinessBrokerModel do the lookup without one.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract;
import com.meltevik.module_man_manager.mvp.model.BusinessBrokerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessBrokerModule_ProvideBusinessBrokerModelFactory implements Factory<BusinessBrokerContract.Model> {
    private final BusinessBrokerModule module;
    private final Provider<BusinessBrokerModel> modelProvider;

    public BusinessBrokerModule_ProvideBusinessBrokerModelFactory(BusinessBrokerModule module, Provider<BusinessBrokerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BusinessBrokerContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static BusinessBrokerContract.Model provideInstance(BusinessBrokerModule module, Provider<BusinessBrokerModel> modelProvider) {
        // The model is fetched on each call and before the module method, since nothing here
        // stores it; a provider failure stops the call first.
        return proxyProvideBusinessBrokerModel(module, modelProvider.get());
    }

    public static BusinessBrokerModule_ProvideBusinessBrokerModelFactory create(BusinessBrokerModule module, Provider<BusinessBrokerModel> modelProvider) {
        return new BusinessBrokerModule_ProvideBusinessBrokerModelFactory(module, modelProvider);
    }

    public static BusinessBrokerContract.Model proxyProvideBusinessBrokerModel(BusinessBrokerModule instance, BusinessBrokerModel model) {
        return Preconditions.checkNotNull(instance.provideBusinessBrokerModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
