/*
 * Supplies the RegionManagerExpandPerformanceContract.View binding by calling the module's
 * no-argument provide method. get() hands off to provideInstance, which calls the proxy, and the
 * proxy turns a null result into an exception. create() builds the factory around a module
 * instance.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceView$module_performance_releaseFactory implements Factory<RegionManagerExpandPerformanceContract.View> {
  /**
   * The module is the only input; the View comes entirely from its provide method.
   */
  private final RegionManagerExpandPerformanceModule module;

  public RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceView$module_performance_releaseFactory(RegionManagerExpandPerformanceModule module) {  
    this.module = module;
  }

  @Override 
  public RegionManagerExpandPerformanceContract.View get() {  
    // The factory holds no cached View, so each get() calls the module again.
    return provideInstance(module);
  }

  public static RegionManagerExpandPerformanceContract.View provideInstance(RegionManagerExpandPerformanceModule module) {
    return proxyProvideRegionManagerExpandPerformanceView$module_performance_release(module);
  }

  public static RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceView$module_performance_releaseFactory create(RegionManagerExpandPerformanceModule module) {
    return new RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceView$module_performance_releaseFactory(module);  
  }

  public static RegionManagerExpandPerformanceContract.View proxyProvideRegionManagerExpandPerformanceView$module_performance_release(RegionManagerExpandPerformanceModule instance) {
    // Throws a NullPointerException with this message if the module returns null, rather than
    // handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideRegionManagerExpandPerformanceView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
