/*
 * Supplies the StoreProjectPerformanceDetailContract.View binding from the module's no-argument
 * provideStoreProjectPerformanceDetailView. get() calls provideInstance, which calls the proxy,
 * and the proxy throws if the module returns null. create() builds the factory around a module.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailViewFactory implements Factory<StoreProjectPerformanceDetailContract.View> {
  /**
   * Only state held; the View comes wholly from this module.
   */
  private final StoreProjectPerformanceDetailModule module;

  public StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailViewFactory(StoreProjectPerformanceDetailModule module) {  
    this.module = module;
  }

  @Override 
  public StoreProjectPerformanceDetailContract.View get() {  
    // No View is cached, so each call asks the module again.
    return provideInstance(module);
  }

  public static StoreProjectPerformanceDetailContract.View provideInstance(StoreProjectPerformanceDetailModule module) {
    return proxyProvideStoreProjectPerformanceDetailView(module);
  }

  public static StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailViewFactory create(StoreProjectPerformanceDetailModule module) {
    return new StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailViewFactory(module);  
  }

  public static StoreProjectPerformanceDetailContract.View proxyProvideStoreProjectPerformanceDetailView(StoreProjectPerformanceDetailModule instance) {
    // Throws a NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(instance.provideStoreProjectPerformanceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
