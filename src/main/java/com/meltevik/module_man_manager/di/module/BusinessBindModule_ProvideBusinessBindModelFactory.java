/*
 * Supplies Dagger's BusinessBindContract.Model binding. Each get call pulls a BusinessBindModel
 * from the injected provider, passes it to BusinessBindModule.provideBusinessBindModel, and
 * null-checks the result before returning it. No result is kept between calls, so sharing depends
 * only on the module and the provider.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract;
import com.meltevik.module_man_manager.mvp.model.BusinessBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessBindModule_ProvideBusinessBindModelFactory implements Factory<BusinessBindContract.Model> {
    private final BusinessBindModule module;
    private final Provider<BusinessBindModel> modelProvider;

    public BusinessBindModule_ProvideBusinessBindModelFactory(BusinessBindModule module,
                                                              Provider<BusinessBindModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BusinessBindContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static BusinessBindContract.Model provideInstance(BusinessBindModule module, Provider<BusinessBindModel> modelProvider) {
        // The provider is asked first and anew on each call; a failure there means the module is
        // never called.
        return proxyProvideBusinessBindModel(module, modelProvider.get());
    }

    public static BusinessBindModule_ProvideBusinessBindModelFactory create(BusinessBindModule module,
                                                                            Provider<BusinessBindModel> modelProvider) {
        return new BusinessBindModule_ProvideBusinessBindModelFactory(module, modelProvider);
    }

    public static BusinessBindContract.Model proxyProvideBusinessBindModel(BusinessBindModule instance, BusinessBindModel model) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(instance.provideBusinessBindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
