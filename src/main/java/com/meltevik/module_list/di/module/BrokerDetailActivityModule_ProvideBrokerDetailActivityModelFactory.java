/*
 * Produces BrokerDetailActivityContract.Model for injection. get() hands the stored module and
 * provider to the static provideInstance, which pulls one BrokerDetailActivityModel and passes it
 * to the static proxy method, which calls the module's provideBrokerDetailActivityModel. Nothing
 * is cached here, so every get() asks modelProvider and the module again.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract;
import com.meltevik.module_list.mvp.model.BrokerDetailActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrokerDetailActivityModule_ProvideBrokerDetailActivityModelFactory implements Factory<BrokerDetailActivityContract.Model> {
    private final BrokerDetailActivityModule module;
    private final Provider<BrokerDetailActivityModel> modelProvider;

    public BrokerDetailActivityModule_ProvideBrokerDetailActivityModelFactory(BrokerDetailActivityModule module, Provider<BrokerDetailActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BrokerDetailActivityContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static BrokerDetailActivityContract.Model provideInstance(BrokerDetailActivityModule module, Provider<BrokerDetailActivityModel> modelProvider) {
        // modelProvider.get() runs on every call; any reuse of the model depends on how that
        // provider was built.
        return proxyProvideBrokerDetailActivityModel(module, modelProvider.get());
    }

    public static BrokerDetailActivityModule_ProvideBrokerDetailActivityModelFactory create(BrokerDetailActivityModule module, Provider<BrokerDetailActivityModel> modelProvider) {
        return new BrokerDetailActivityModule_ProvideBrokerDetailActivityModelFactory(module, modelProvider);
    }

    public static BrokerDetailActivityContract.Model proxyProvideBrokerDetailActivityModel(BrokerDetailActivityModule instance, BrokerDetailActivityModel model) {
        // A null return from the module becomes a NullPointerException carrying this message
        // instead of being injected.
        return Preconditions.checkNotNull(instance.provideBrokerDetailActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
