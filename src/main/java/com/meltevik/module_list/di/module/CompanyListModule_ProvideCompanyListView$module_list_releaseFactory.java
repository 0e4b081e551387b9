/*
 * Delivers CompanyListContract.View from the module's no-argument
 * provideCompanyListView$module_customer_release, reached through get(), provideInstance and the
 * proxy method; every get() calls the module again.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CompanyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyListModule_ProvideCompanyListView$module_list_releaseFactory implements Factory<CompanyListContract.View> {
    private final CompanyListModule module;

    public CompanyListModule_ProvideCompanyListView$module_list_releaseFactory(CompanyListModule module) {
        this.module = module;
    }

    @Override
    public CompanyListContract.View get() {
        return provideInstance(module);
    }

    public static CompanyListContract.View provideInstance(CompanyListModule module) {
        // Static, so the view can be produced from a module without building a factory.
        return proxyProvideCompanyListView$module_list_release(module);
    }

    /**
     * Each call builds a separate factory around the same module reference.
     */
    public static CompanyListModule_ProvideCompanyListView$module_list_releaseFactory create(CompanyListModule module) {
        return new CompanyListModule_ProvideCompanyListView$module_list_releaseFactory(module);
    }

    public static CompanyListContract.View proxyProvideCompanyListView$module_list_release(CompanyListModule instance) {
        // A null view from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCompanyListView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
