/*
 * Supplies the RegionManagerPerformanceDetailContract.View binding from the module's no-argument
 * provide method. get() calls provideInstance, which calls the proxy, and the proxy turns a null
 * result into an exception. create() builds the factory from a module instance.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailView$module_performance_releaseFactory implements Factory<RegionManagerPerformanceDetailContract.View> {
  /**
   * This module is the factory's only state, and every View comes from it.
   */
  private final RegionManagerPerformanceDetailModule module;

  public RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailView$module_performance_releaseFactory(RegionManagerPerformanceDetailModule module) {  
    this.module = module;
  }

  @Override 
  public RegionManagerPerformanceDetailContract.View get() {  
    // No caching takes place, so each call asks the module for the View again.
    return provideInstance(module);
  }

  public static RegionManagerPerformanceDetailContract.View provideInstance(RegionManagerPerformanceDetailModule module) {
    return proxyProvideRegionManagerPerformanceDetailView$module_performance_release(module);
  }

  public static RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailView$module_performance_releaseFactory create(RegionManagerPerformanceDetailModule module) {
    return new RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailView$module_performance_releaseFactory(module);  
  }

  public static RegionManagerPerformanceDetailContract.View proxyProvideRegionManagerPerformanceDetailView$module_performance_release(RegionManagerPerformanceDetailModule instance) {
    // Throws a NullPointerException with this message when the module returns null, instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideRegionManagerPerformanceDetailView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
