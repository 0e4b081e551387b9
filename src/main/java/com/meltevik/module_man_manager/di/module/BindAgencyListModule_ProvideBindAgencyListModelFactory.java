/*
 * Supplies Dagger's BindAgencyListContract.Model binding. Each get call takes a
 * BindAgencyListModel from the injected provider, passes it to
 * BindAgencyListModule.provideBindAgencyListModel, and checks the module's result for null before
 * returning it. Apart from the module and provider, nothing is stored, so whether calls share a
 * result depends on those two alone.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract;
import com.meltevik.module_man_manager.mvp.model.BindAgencyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAgencyListModule_ProvideBindAgencyListModelFactory implements Factory<BindAgencyListContract.Model> {
    private final BindAgencyListModule module;
    private final Provider<BindAgencyListModel> modelProvider;

    public BindAgencyListModule_ProvideBindAgencyListModelFactory(BindAgencyListModule module,
                                                                  Provider<BindAgencyListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BindAgencyListContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static BindAgencyListContract.Model provideInstance(BindAgencyListModule module, Provider<BindAgencyListModel> modelProvider) {
        // The provider runs first on each call; if it throws, the module method is never reached.
        return proxyProvideBindAgencyListModel(module, modelProvider.get());
    }

    public static BindAgencyListModule_ProvideBindAgencyListModelFactory create(BindAgencyListModule module,
                                                                                Provider<BindAgencyListModel> modelProvider) {
        return new BindAgencyListModule_ProvideBindAgencyListModelFactory(module, modelProvider);
    }

    public static BindAgencyListContract.Model proxyProvideBindAgencyListModel(BindAgencyListModule instance, BindAgencyListModel model) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(instance.provideBindAgencyListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
