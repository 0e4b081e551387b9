/*
 * Supplies the Model contract for the project store performance detail screen as a Dagger Factory.
 * get calls provideInstance, which obtains a ProjectStorePerformanceDetailActivityModel from
 * modelProvider. That model goes through the proxy method to the module's
 * provideProjectStorePerformanceDetailActivityModel, whose result is checked for null. No result
 * is cached, so each get repeats the provider lookup and the module call.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract;
import com.meltevik.module_performance.mvp.model.ProjectStorePerformanceDetailActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityModelFactory implements Factory<ProjectStorePerformanceDetailActivityContract.Model> {
  private final ProjectStorePerformanceDetailActivityModule module;

  /**
   * Concrete model source; its result is handed to the module unchanged as the only argument.
   */
  private final Provider<ProjectStorePerformanceDetailActivityModel> modelProvider;

  public ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityModelFactory(
      ProjectStorePerformanceDetailActivityModule module,
      Provider<ProjectStorePerformanceDetailActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectStorePerformanceDetailActivityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ProjectStorePerformanceDetailActivityContract.Model provideInstance(
      ProjectStorePerformanceDetailActivityModule module,
      Provider<ProjectStorePerformanceDetailActivityModel> modelProvider) {
    // Because the provider is resolved here, a failure in building the concrete model stops before
    // the module is touched.
    return proxyProvideProjectStorePerformanceDetailActivityModel(module, modelProvider.get());
  }

  public static ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityModelFactory create(
      ProjectStorePerformanceDetailActivityModule module,
      Provider<ProjectStorePerformanceDetailActivityModel> modelProvider) {
    return new ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityModelFactory(module, modelProvider);
  }

  public static ProjectStorePerformanceDetailActivityContract.Model proxyProvideProjectStorePerformanceDetailActivityModel(
      ProjectStorePerformanceDetailActivityModule instance,
      ProjectStorePerformanceDetailActivityModel model) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideProjectStorePerformanceDetailActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
