/*
 * Turns a CooperationProjectListModel into CooperationProjectListContract.Model. The model is
 * taken from modelProvider and passed to the module's
 * provideCooperationProjectListModel$module_customer_release, whose result is returned after a
 * null check. get() forwards to provideInstance, which forwards to
 * proxyProvideCooperationProjectListModel$module_list_release. No value is stored, so every get()
 * repeats both the provider call and the module call.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CooperationProjectListContract;
import com.meltevik.module_list.mvp.model.CooperationProjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CooperationProjectListModule_ProvideCooperationProjectListModel$module_list_releaseFactory implements Factory<CooperationProjectListContract.Model> {
    private final CooperationProjectListModule module;
    private final Provider<CooperationProjectListModel> modelProvider;

    /**
     * Keeps both arguments as given without null checks; a null provider fails on the first get().
     */
    public CooperationProjectListModule_ProvideCooperationProjectListModel$module_list_releaseFactory(CooperationProjectListModule module, Provider<CooperationProjectListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CooperationProjectListContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static CooperationProjectListContract.Model provideInstance(CooperationProjectListModule module, Provider<CooperationProjectListModel> modelProvider) {
        // modelProvider.get() runs before the module is called, so an exception from the provider
        // means the module method never runs.
        return proxyProvideCooperationProjectListModel$module_list_release(module, modelProvider.get());
    }

    public static CooperationProjectListModule_ProvideCooperationProjectListModel$module_list_releaseFactory create(CooperationProjectListModule module, Provider<CooperationProjectListModel> modelProvider) {
        return new CooperationProjectListModule_ProvideCooperationProjectListModel$module_list_releaseFactory(module, modelProvider);
    }

    public static CooperationProjectListContract.Model proxyProvideCooperationProjectListModel$module_list_release(CooperationProjectListModule instance, CooperationProjectListModel model) {
        // A null from the module is reported as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCooperationProjectListModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
