/*
 * Supplies ProjectSearchContract.View by calling a method on a stored ProjectSearchModule and
 * checking the result for null; it keeps no cached value of its own.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ProjectSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProjectSearchContract.View. The module method it calls is
 * provideProjectSearchView$module_list_release, and the type it supplies is ProjectSearchContract.View.
 */
public final class ProjectSearchModule_ProvideProjectSearchView$module_list_releaseFactory implements Factory<ProjectSearchContract.View> {
    private final ProjectSearchModule module;

    public ProjectSearchModule_ProvideProjectSearchView$module_list_releaseFactory(ProjectSearchModule projectSearchModule) {
        this.module = projectSearchModule;
    }

    /**
     * Same as the constructor: a null module is stored and fails only when get() runs.
     */
    public static ProjectSearchModule_ProvideProjectSearchView$module_list_releaseFactory create(ProjectSearchModule projectSearchModule) {
        return new ProjectSearchModule_ProvideProjectSearchView$module_list_releaseFactory(projectSearchModule);
    }

    public static ProjectSearchContract.View provideInstance(ProjectSearchModule projectSearchModule) {
        return proxyProvideProjectSearchView$module_list_release(projectSearchModule);
    }

    /**
     * A null from the module throws NullPointerException with the message.
     */
    public static ProjectSearchContract.View proxyProvideProjectSearchView$module_list_release(ProjectSearchModule projectSearchModule) {
        // The value comes from the module's provideProjectSearchView$module_customer_release
        // method.
        return Preconditions.checkNotNull(projectSearchModule.provideProjectSearchView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectSearchContract.View get() {
        // Each call asks the module again; to get one shared view, wrap this factory, as
        // DoubleCheck.provider does in the components.
        return provideInstance(this.module);
    }
}
