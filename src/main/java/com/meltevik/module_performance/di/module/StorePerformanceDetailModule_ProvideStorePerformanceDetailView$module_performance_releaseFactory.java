/*
 * Wraps one module method as a Dagger factory: get() calls provideInstance, which calls the static
 * proxy, which calls the module method and rejects a null result. The factory holds only the
 * module it was given and caches nothing, so each get() runs the module method again.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StorePerformanceDetailContract.View through the module's provideStorePerformanceDetailView method. No
 * other dependency is involved.
 */
public final class StorePerformanceDetailModule_ProvideStorePerformanceDetailView$module_performance_releaseFactory implements Factory<StorePerformanceDetailContract.View> {
  /**
   * Stored unchecked; a null module shows up only later, as a NullPointerException when the proxy
   * calls the module method.
   */
  private final StorePerformanceDetailModule module;

  public StorePerformanceDetailModule_ProvideStorePerformanceDetailView$module_performance_releaseFactory(StorePerformanceDetailModule module) {  
    this.module = module;
  }

  @Override 
  public StorePerformanceDetailContract.View get() {  
    return provideInstance(module);
  }

  /**
   * Takes the module directly, so a caller can get the view without creating a factory object.
   */
  public static StorePerformanceDetailContract.View provideInstance(StorePerformanceDetailModule module) {
    return proxyProvideStorePerformanceDetailView$module_performance_release(module);
  }

  public static StorePerformanceDetailModule_ProvideStorePerformanceDetailView$module_performance_releaseFactory create(StorePerformanceDetailModule module) {
    return new StorePerformanceDetailModule_ProvideStorePerformanceDetailView$module_performance_releaseFactory(module);  
  }

  /**
   * Static, so the module call and its null check can run without any factory instance.
   */
  public static StorePerformanceDetailContract.View proxyProvideStorePerformanceDetailView$module_performance_release(StorePerformanceDetailModule instance) {
    // If provideStorePerformanceDetailView returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStorePerformanceDetailView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
