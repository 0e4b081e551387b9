/*
 * Provides CompanyDetailContract.Model: a CompanyDetailModel from modelProvider goes into the
 * module's provideCompanyDetailModel$module_customer_release, and the result is returned after a
 * null check. get() delegates to provideInstance, which delegates to
 * proxyProvideCompanyDetailModel$module_list_release. No value is cached, so each get() repeats
 * the provider and module calls.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CompanyDetailContract;
import com.meltevik.module_list.mvp.model.CompanyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyDetailModule_ProvideCompanyDetailModel$module_list_releaseFactory implements Factory<CompanyDetailContract.Model> {
    private final CompanyDetailModule module;
    private final Provider<CompanyDetailModel> modelProvider;

    public CompanyDetailModule_ProvideCompanyDetailModel$module_list_releaseFactory(CompanyDetailModule module, Provider<CompanyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CompanyDetailContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static CompanyDetailContract.Model provideInstance(CompanyDetailModule module, Provider<CompanyDetailModel> modelProvider) {
        // Fetches the model on every call, so any reuse depends on modelProvider.
        return proxyProvideCompanyDetailModel$module_list_release(module, modelProvider.get());
    }

    /**
     * Both arguments are stored unchecked, so a null module fails only when get() reaches the
     * module call.
     */
    public static CompanyDetailModule_ProvideCompanyDetailModel$module_list_releaseFactory create(CompanyDetailModule module, Provider<CompanyDetailModel> modelProvider) {
        return new CompanyDetailModule_ProvideCompanyDetailModel$module_list_releaseFactory(module, modelProvider);
    }

    public static CompanyDetailContract.Model proxyProvideCompanyDetailModel$module_list_release(CompanyDetailModule instance, CompanyDetailModel model) {
        // A null from the module surfaces as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCompanyDetailModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
