/*
 * Supplies the View contract for the expand commissioner performance screen as a Dagger Factory.
 * Unlike the model factory it takes no provider: get goes through provideInstance to the proxy
 * method, which asks the module for its view and rejects a null result.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceView$module_performance_releaseFactory implements Factory<ExpandCommissionerPerformanceContract.View> {
  /**
   * This is the only state, so every get call asks this same module for the view, and whatever the
   * module returns is what gets injected each time.
   */
  private final ExpandCommissionerPerformanceModule module;

  public ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceView$module_performance_releaseFactory(
      ExpandCommissionerPerformanceModule module) {
    this.module = module;
  }

  @Override
  public ExpandCommissionerPerformanceContract.View get() {
    return provideInstance(module);
  }

  public static ExpandCommissionerPerformanceContract.View provideInstance(ExpandCommissionerPerformanceModule module) {
    return proxyProvideExpandCommissionerPerformanceView$module_performance_release(module);
  }

  public static ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceView$module_performance_releaseFactory create(
      ExpandCommissionerPerformanceModule module) {
    return new ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceView$module_performance_releaseFactory(module);
  }

  public static ExpandCommissionerPerformanceContract.View proxyProvideExpandCommissionerPerformanceView$module_performance_release(
      ExpandCommissionerPerformanceModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideExpandCommissionerPerformanceView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
