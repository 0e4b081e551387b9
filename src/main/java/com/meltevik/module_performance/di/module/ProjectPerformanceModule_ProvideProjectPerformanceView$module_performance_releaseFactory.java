/*
 * Supplies the View contract for the project performance screen as a Dagger Factory. get,
 * provideInstance and the proxy method form a chain that ends in the module's view provide method,
 * whose result is checked for null.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectPerformanceModule_ProvideProjectPerformanceView$module_performance_releaseFactory implements Factory<ProjectPerformanceContract.View> {
  /**
   * The view is produced entirely by this module; the factory has no other input.
   */
  private final ProjectPerformanceModule module;

  public ProjectPerformanceModule_ProvideProjectPerformanceView$module_performance_releaseFactory(
      ProjectPerformanceModule module) {
    this.module = module;
  }

  @Override
  public ProjectPerformanceContract.View get() {
    return provideInstance(module);
  }

  public static ProjectPerformanceContract.View provideInstance(ProjectPerformanceModule module) {
    return proxyProvideProjectPerformanceView$module_performance_release(module);
  }

  public static ProjectPerformanceModule_ProvideProjectPerformanceView$module_performance_releaseFactory create(
      ProjectPerformanceModule module) {
    return new ProjectPerformanceModule_ProvideProjectPerformanceView$module_performance_releaseFactory(module);
  }

  public static ProjectPerformanceContract.View proxyProvideProjectPerformanceView$module_performance_release(
      ProjectPerformanceModule instance) {
    // A null view from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProjectPerformanceView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
