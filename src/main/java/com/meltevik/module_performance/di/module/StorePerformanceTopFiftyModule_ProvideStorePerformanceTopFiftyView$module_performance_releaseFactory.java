/*
 * Supplies the StorePerformanceTopFiftyContract.View binding by calling the module's no-argument
 * provide method. The call runs from get() to provideInstance to the proxy, which throws if the
 * result is null. create() wraps a module instance in a factory.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyView$module_performance_releaseFactory implements Factory<StorePerformanceTopFiftyContract.View> {
  /**
   * The sole input; every View returned comes from this module.
   */
  private final StorePerformanceTopFiftyModule module;

  public StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyView$module_performance_releaseFactory(StorePerformanceTopFiftyModule module) {  
    this.module = module;
  }

  @Override 
  public StorePerformanceTopFiftyContract.View get() {  
    // Each call asks the module again, because the factory keeps no View.
    return provideInstance(module);
  }

  public static StorePerformanceTopFiftyContract.View provideInstance(StorePerformanceTopFiftyModule module) {
    return proxyProvideStorePerformanceTopFiftyView$module_performance_release(module);
  }

  public static StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyView$module_performance_releaseFactory create(StorePerformanceTopFiftyModule module) {
    return new StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyView$module_performance_releaseFactory(module);  
  }

  public static StorePerformanceTopFiftyContract.View proxyProvideStorePerformanceTopFiftyView$module_performance_release(StorePerformanceTopFiftyModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideStorePerformanceTopFiftyView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
