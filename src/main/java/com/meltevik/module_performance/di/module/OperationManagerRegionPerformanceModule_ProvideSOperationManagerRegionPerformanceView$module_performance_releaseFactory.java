/*
 * Supplies the View contract for the operation manager region performance screen as a Dagger
 * Factory. get passes the stored module through provideInstance to the proxy method, which calls
 * provideSOperationManagerRegionPerformanceView$module_customer_release and rejects a null result.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationManagerRegionPerformanceModule_ProvideSOperationManagerRegionPerformanceView$module_performance_releaseFactory implements Factory<OperationManagerRegionPerformanceContract.View> {
  /**
   * This is the sole dependency: the view comes entirely from this module, so the factory needs no
   * provider.
   */
  private final OperationManagerRegionPerformanceModule module;

  public OperationManagerRegionPerformanceModule_ProvideSOperationManagerRegionPerformanceView$module_performance_releaseFactory(
      OperationManagerRegionPerformanceModule module) {
    this.module = module;
  }

  @Override
  public OperationManagerRegionPerformanceContract.View get() {
    return provideInstance(module);
  }

  public static OperationManagerRegionPerformanceContract.View provideInstance(OperationManagerRegionPerformanceModule module) {
    return proxyProvideSOperationManagerRegionPerformanceView$module_performance_release(module);
  }

  /**
   * Builds a factory around the module without calling it; the module's view method first runs on
   * the first get.
   */
  public static OperationManagerRegionPerformanceModule_ProvideSOperationManagerRegionPerformanceView$module_performance_releaseFactory create(
      OperationManagerRegionPerformanceModule module) {
    return new OperationManagerRegionPerformanceModule_ProvideSOperationManagerRegionPerformanceView$module_performance_releaseFactory(module);
  }

  public static OperationManagerRegionPerformanceContract.View proxyProvideSOperationManagerRegionPerformanceView$module_performance_release(
      OperationManagerRegionPerformanceModule instance) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideSOperationManagerRegionPerformanceView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
