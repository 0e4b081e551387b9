/*
 * Supplies ProjectDetailContract.Model to Dagger by drawing a ProjectDetailModel from the provider
 * and passing it through the provide method of ProjectDetailModule. get hands both stored fields
 * to provideInstance, which resolves the provider and calls the proxy. The proxy invokes the
 * module and refuses null. The module and provider are set once in the constructor.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ProjectDetailContract;
import com.meltevik.module_list.mvp.model.ProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDetailModule_ProvideProjectDetailModel$module_list_releaseFactory implements Factory<ProjectDetailContract.Model> {
    private final ProjectDetailModule module;
    /**
     * Queried once per get, so whether the model instance is shared depends on the provider's
     * binding.
     */
    private final Provider<ProjectDetailModel> modelProvider;

    public ProjectDetailModule_ProvideProjectDetailModel$module_list_releaseFactory(ProjectDetailModule projectDetailModule, Provider<ProjectDetailModel> provider) {
        this.module = projectDetailModule;
        this.modelProvider = provider;
    }

    public static ProjectDetailModule_ProvideProjectDetailModel$module_list_releaseFactory create(ProjectDetailModule projectDetailModule, Provider<ProjectDetailModel> provider) {
        return new ProjectDetailModule_ProvideProjectDetailModel$module_list_releaseFactory(projectDetailModule, provider);
    }

    public static ProjectDetailContract.Model provideInstance(ProjectDetailModule projectDetailModule, Provider<ProjectDetailModel> provider) {
        // The provider is resolved before the module is called.
        return proxyProvideProjectDetailModel$module_list_release(projectDetailModule, provider.get());
    }

    public static ProjectDetailContract.Model proxyProvideProjectDetailModel$module_list_release(ProjectDetailModule projectDetailModule, ProjectDetailModel projectDetailModel) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(projectDetailModule.provideProjectDetailModel$module_customer_release(projectDetailModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectDetailContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }
}
