/*
 * Supplies the View contract for the project store performance detail screen as a Dagger Factory.
 * get routes the stored module through provideInstance to the proxy method, which calls
 * provideProjectStorePerformanceDetailActivityView and refuses a null result.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityViewFactory implements Factory<ProjectStorePerformanceDetailActivityContract.View> {
  /**
   * This is the only state, set once by the constructor and read by every get.
   */
  private final ProjectStorePerformanceDetailActivityModule module;

  public ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityViewFactory(
      ProjectStorePerformanceDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public ProjectStorePerformanceDetailActivityContract.View get() {
    return provideInstance(module);
  }

  public static ProjectStorePerformanceDetailActivityContract.View provideInstance(
      ProjectStorePerformanceDetailActivityModule module) {
    return proxyProvideProjectStorePerformanceDetailActivityView(module);
  }

  public static ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityViewFactory create(
      ProjectStorePerformanceDetailActivityModule module) {
    return new ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityViewFactory(module);
  }

  /**
   * Static, so the module's view method can be called with just a module instance and still get
   * the same null check.
   */
  public static ProjectStorePerformanceDetailActivityContract.View proxyProvideProjectStorePerformanceDetailActivityView(
      ProjectStorePerformanceDetailActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideProjectStorePerformanceDetailActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
