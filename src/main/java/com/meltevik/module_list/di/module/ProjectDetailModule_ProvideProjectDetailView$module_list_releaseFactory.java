/*
 * Gives Dagger the ProjectDetailContract.View that ProjectDetailModule provides. get passes the
 * stored module to provideInstance, which calls the proxy. The proxy calls the module's view
 * method and checks the result for null. The module, captured at construction, is the only state.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailModule_ProvideProjectDetailView$module_list_releaseFactory implements Factory<ProjectDetailContract.View> {
    /**
     * Never reassigned after construction.
     */
    private final ProjectDetailModule module;

    public ProjectDetailModule_ProvideProjectDetailView$module_list_releaseFactory(ProjectDetailModule projectDetailModule) {
        this.module = projectDetailModule;
    }

    public static ProjectDetailModule_ProvideProjectDetailView$module_list_releaseFactory create(ProjectDetailModule projectDetailModule) {
        return new ProjectDetailModule_ProvideProjectDetailView$module_list_releaseFactory(projectDetailModule);
    }

    public static ProjectDetailContract.View provideInstance(ProjectDetailModule projectDetailModule) {
        return proxyProvideProjectDetailView$module_list_release(projectDetailModule);
    }

    public static ProjectDetailContract.View proxyProvideProjectDetailView$module_list_release(ProjectDetailModule projectDetailModule) {
        // The module is asked on every get. A null view throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(projectDetailModule.provideProjectDetailView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectDetailContract.View get() {
        return provideInstance(this.module);
    }
}
