/*
 * Supplies the View contract for the performance overview screen as a Dagger Factory. get calls
 * provideInstance, which calls the proxy method, which asks the module for the view and throws if
 * it gets null.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceOverViewModule_ProvidePerformanceOverViewView$module_performance_releaseFactory implements Factory<PerformanceOverViewContract.View> {
  /**
   * This is the only state, read on every get and never reassigned.
   */
  private final PerformanceOverViewModule module;

  public PerformanceOverViewModule_ProvidePerformanceOverViewView$module_performance_releaseFactory(
      PerformanceOverViewModule module) {
    this.module = module;
  }

  @Override
  public PerformanceOverViewContract.View get() {
    return provideInstance(module);
  }

  public static PerformanceOverViewContract.View provideInstance(PerformanceOverViewModule module) {
    return proxyProvidePerformanceOverViewView$module_performance_release(module);
  }

  /**
   * Stores the module only; no view is built until get is called.
   */
  public static PerformanceOverViewModule_ProvidePerformanceOverViewView$module_performance_releaseFactory create(
      PerformanceOverViewModule module) {
    return new PerformanceOverViewModule_ProvidePerformanceOverViewView$module_performance_releaseFactory(module);
  }

  public static PerformanceOverViewContract.View proxyProvidePerformanceOverViewView$module_performance_release(
      PerformanceOverViewModule instance) {
    // A NullPointerException with this message replaces a null return from the module.
    return Preconditions.checkNotNull(instance.providePerformanceOverViewView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
