/*
 * Supplies BrokerListContract.Model: the module's provideBrokerListModel receives a
 * BrokerListModel taken from modelProvider and chooses what to return. get(), provideInstance and
 * proxyProvideBrokerListModel form a chain of static delegation, so each stage can be called on
 * its own with explicit arguments.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.BrokerListContract;
import com.meltevik.module_list.mvp.model.BrokerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrokerListModule_ProvideBrokerListModelFactory implements Factory<BrokerListContract.Model> {
    private final BrokerListModule module;
    private final Provider<BrokerListModel> modelProvider;

    public BrokerListModule_ProvideBrokerListModelFactory(BrokerListModule module, Provider<BrokerListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BrokerListContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static BrokerListContract.Model provideInstance(BrokerListModule module, Provider<BrokerListModel> modelProvider) {
        // A fresh modelProvider.get() happens on every call; no result is stored in this factory.
        return proxyProvideBrokerListModel(module, modelProvider.get());
    }

    public static BrokerListModule_ProvideBrokerListModelFactory create(BrokerListModule module, Provider<BrokerListModel> modelProvider) {
        return new BrokerListModule_ProvideBrokerListModelFactory(module, modelProvider);
    }

    public static BrokerListContract.Model proxyProvideBrokerListModel(BrokerListModule instance, BrokerListModel model) {
        // Null from the module is rejected here with a NullPointerException rather than returned.
        return Preconditions.checkNotNull(instance.provideBrokerListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
