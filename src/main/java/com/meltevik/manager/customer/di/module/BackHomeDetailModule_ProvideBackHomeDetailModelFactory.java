/*
 * Supplies BackHomeDetailContract.Model by passing a BackHomeDetailModel from a provider into
 * BackHomeDetailModule.provideBackHomeDetailModel. Callers can build an instance with create and
 * call get, which reads the stored module and provider. They can also use the static
 * provideInstance or proxyProvideBackHomeDetailModel, which take those parts as arguments. Every
 * path rejects a null result from the module.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract;
import com.meltevik.manager.customer.mvp.model.BackHomeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for BackHomeDetailModule.
 */
public final class BackHomeDetailModule_ProvideBackHomeDetailModelFactory
        implements Factory<BackHomeDetailContract.Model> {

    private final BackHomeDetailModule module;
    /**
     * A fresh model is requested from this on each get(), before the module method runs.
     */
    private final Provider<BackHomeDetailModel> modelProvider;

    public BackHomeDetailModule_ProvideBackHomeDetailModelFactory(BackHomeDetailModule module,
                                                                  Provider<BackHomeDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BackHomeDetailContract.Model get() {
        // The local reuses the name module for the result, so this.module is needed to reach the
        // field. Nothing here caches, so each call repeats both the provider lookup and the module
        // call.
        BackHomeDetailContract.Model module = this.module.provideBackHomeDetailModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackHomeDetailContract.Model provideInstance(BackHomeDetailModule module,
                                                               Provider<BackHomeDetailModel> modelProvider) {
        return proxyProvideBackHomeDetailModel(module, modelProvider.get());
    }

    public static BackHomeDetailModule_ProvideBackHomeDetailModelFactory create(BackHomeDetailModule module,
                                                                                Provider<BackHomeDetailModel> modelProvider) {
        return new BackHomeDetailModule_ProvideBackHomeDetailModelFactory(module, modelProvider);
    }

    public static BackHomeDetailContract.Model proxyProvideBackHomeDetailModel(BackHomeDetailModule instance,
                                                                               BackHomeDetailModel model) {
        // Throws NullPointerException with the given message when the module returns null, so a
        // non-nullable binding never yields null.
        return Preconditions.checkNotNull(instance.provideBackHomeDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
