/*
 * Supplies BackHomeContract.Model: a BackHomeModel is taken from modelProvider, passed to
 * BackHomeModule.provideBackHomeModel, and the result is checked for null. get() works from the
 * fields set at construction. The static provideInstance and proxyProvideBackHomeModel do the same
 * work from arguments.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.BackHomeContract;
import com.meltevik.manager.customer.mvp.model.BackHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for BackHomeModule.
 */
public final class BackHomeModule_ProvideBackHomeModelFactory implements Factory<BackHomeContract.Model> {

    private final BackHomeModule module;
    private final Provider<BackHomeModel> modelProvider;

    public BackHomeModule_ProvideBackHomeModelFactory(BackHomeModule module, Provider<BackHomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BackHomeContract.Model get() {
        // modelProvider.get() runs first as the argument, so if it throws, the module method is
        // never reached. this.module is required because the local shadows the field.
        BackHomeContract.Model module = this.module.provideBackHomeModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackHomeContract.Model provideInstance(BackHomeModule module, Provider<BackHomeModel> modelProvider) {
        // The provider is resolved here, once per call, before the shared null check.
        return proxyProvideBackHomeModel(module, modelProvider.get());
    }

    public static BackHomeModule_ProvideBackHomeModelFactory create(BackHomeModule module, Provider<BackHomeModel> modelProvider) {
        return new BackHomeModule_ProvideBackHomeModelFactory(module, modelProvider);
    }

    public static BackHomeContract.Model proxyProvideBackHomeModel(BackHomeModule instance, BackHomeModel model) {
        return Preconditions.checkNotNull(instance.provideBackHomeModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
