/*
 * Supplies the Model contract for the project performance screen as a Dagger Factory.
 * provideInstance takes a ProjectPerformanceModel from modelProvider and hands it to the proxy
 * method, which calls the module's provide method and rejects null. get simply runs
 * provideInstance with the stored fields.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract;
import com.meltevik.module_performance.mvp.model.ProjectPerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectPerformanceModule_ProvideProjectPerformanceModel$module_performance_releaseFactory implements Factory<ProjectPerformanceContract.Model> {
  private final ProjectPerformanceModule module;

  /**
   * Resolved once per get, before the module is called; if it throws, the module is not invoked.
   */
  private final Provider<ProjectPerformanceModel> modelProvider;

  public ProjectPerformanceModule_ProvideProjectPerformanceModel$module_performance_releaseFactory(
      ProjectPerformanceModule module, Provider<ProjectPerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectPerformanceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ProjectPerformanceContract.Model provideInstance(ProjectPerformanceModule module,
      Provider<ProjectPerformanceModel> modelProvider) {
    return proxyProvideProjectPerformanceModel$module_performance_release(module, modelProvider.get());
  }

  /**
   * Static creator that stores both arguments; neither is used until get is called.
   */
  public static ProjectPerformanceModule_ProvideProjectPerformanceModel$module_performance_releaseFactory create(
      ProjectPerformanceModule module, Provider<ProjectPerformanceModel> modelProvider) {
    return new ProjectPerformanceModule_ProvideProjectPerformanceModel$module_performance_releaseFactory(module, modelProvider);
  }

  public static ProjectPerformanceContract.Model proxyProvideProjectPerformanceModel$module_performance_release(
      ProjectPerformanceModule instance, ProjectPerformanceModel model) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideProjectPerformanceModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
