/*
 * Produces ProjectSearchContract.Model for Dagger by taking a ProjectSearchModel from the provider
 * and handing it to the provide method of ProjectSearchModule. get forwards both stored fields to
 * provideInstance, which resolves the provider before calling the proxy. The proxy rejects a null
 * result from the module. The module and provider are fixed at construction.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ProjectSearchContract;
import com.meltevik.module_list.mvp.model.ProjectSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectSearchModule_ProvideProjectSearchModel$module_list_releaseFactory implements Factory<ProjectSearchContract.Model> {
    private final ProjectSearchModule module;
    /**
     * Asked for a concrete model on each get, so reuse depends on the provider's binding.
     */
    private final Provider<ProjectSearchModel> modelProvider;

    public ProjectSearchModule_ProvideProjectSearchModel$module_list_releaseFactory(ProjectSearchModule projectSearchModule, Provider<ProjectSearchModel> provider) {
        this.module = projectSearchModule;
        this.modelProvider = provider;
    }

    public static ProjectSearchModule_ProvideProjectSearchModel$module_list_releaseFactory create(ProjectSearchModule projectSearchModule, Provider<ProjectSearchModel> provider) {
        return new ProjectSearchModule_ProvideProjectSearchModel$module_list_releaseFactory(projectSearchModule, provider);
    }

    public static ProjectSearchContract.Model provideInstance(ProjectSearchModule projectSearchModule, Provider<ProjectSearchModel> provider) {
        // The provider is resolved first, so its failures surface before the module is called.
        return proxyProvideProjectSearchModel$module_list_release(projectSearchModule, provider.get());
    }

    public static ProjectSearchContract.Model proxyProvideProjectSearchModel$module_list_release(ProjectSearchModule projectSearchModule, ProjectSearchModel projectSearchModel) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(projectSearchModule.provideProjectSearchModel$module_customer_release(projectSearchModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectSearchContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }
}
