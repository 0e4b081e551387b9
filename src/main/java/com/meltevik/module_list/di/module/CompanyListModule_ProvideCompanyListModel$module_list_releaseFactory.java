/*
 * Delivers CompanyListContract.Model by passing a CompanyListModel from modelProvider to the
 * module's provideCompanyListModel$module_customer_release and null-checking what comes back.
 * Calls flow from get() to provideInstance to proxyProvideCompanyListModel$module_list_release,
 * and the static pair takes explicit arguments and keeps no state.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CompanyListContract;
import com.meltevik.module_list.mvp.model.CompanyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyListModule_ProvideCompanyListModel$module_list_releaseFactory implements Factory<CompanyListContract.Model> {
    private final CompanyListModule module;
    /**
     * Consulted on every get(), never read ahead of time.
     */
    private final Provider<CompanyListModel> modelProvider;

    public CompanyListModule_ProvideCompanyListModel$module_list_releaseFactory(CompanyListModule module, Provider<CompanyListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CompanyListContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static CompanyListContract.Model provideInstance(CompanyListModule module, Provider<CompanyListModel> modelProvider) {
        // The model is fetched before the module is called, so a failure in modelProvider stops
        // the call before the module runs.
        return proxyProvideCompanyListModel$module_list_release(module, modelProvider.get());
    }

    public static CompanyListModule_ProvideCompanyListModel$module_list_releaseFactory create(CompanyListModule module, Provider<CompanyListModel> modelProvider) {
        return new CompanyListModule_ProvideCompanyListModel$module_list_releaseFactory(module, modelProvider);
    }

    public static CompanyListContract.Model proxyProvideCompanyListModel$module_list_release(CompanyListModule instance, CompanyListModel model) {
        // Null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideCompanyListModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
