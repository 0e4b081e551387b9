/*
 * Provides CompanyDetailContract.View by calling the module's
 * provideCompanyDetailView$module_customer_release with no other input and null-checking the
 * result. get() runs through provideInstance to the proxy method on every request, with nothing
 * cached.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CompanyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailModule_ProvideCompanyDetailView$module_list_releaseFactory implements Factory<CompanyDetailContract.View> {
    private final CompanyDetailModule module;

    /**
     * A null module is accepted here and fails only when get() reaches the module call.
     */
    public CompanyDetailModule_ProvideCompanyDetailView$module_list_releaseFactory(CompanyDetailModule module) {
        this.module = module;
    }

    @Override
    public CompanyDetailContract.View get() {
        return provideInstance(module);
    }

    public static CompanyDetailContract.View provideInstance(CompanyDetailModule module) {
        return proxyProvideCompanyDetailView$module_list_release(module);
    }

    public static CompanyDetailModule_ProvideCompanyDetailView$module_list_releaseFactory create(CompanyDetailModule module) {
        return new CompanyDetailModule_ProvideCompanyDetailView$module_list_releaseFactory(module);
    }

    public static CompanyDetailContract.View proxyProvideCompanyDetailView$module_list_release(CompanyDetailModule instance) {
        // checkNotNull converts a null view into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCompanyDetailView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
