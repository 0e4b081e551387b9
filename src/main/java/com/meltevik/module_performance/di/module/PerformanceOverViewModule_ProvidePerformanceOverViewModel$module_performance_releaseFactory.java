/*
 * Supplies the Model contract for the performance overview screen as a Dagger Factory. Each get
 * resolves a PerformanceOverViewModel from modelProvider inside provideInstance. It then passes
 * that model through the proxy method to the module, whose return value must not be null. The
 * factory holds only the module and the provider and caches nothing.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract;
import com.meltevik.module_performance.mvp.model.PerformanceOverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceOverViewModule_ProvidePerformanceOverViewModel$module_performance_releaseFactory implements Factory<PerformanceOverViewContract.Model> {
  private final PerformanceOverViewModule module;

  /**
   * Asked for a value on every get; whether that is the same object each time depends on the
   * provider.
   */
  private final Provider<PerformanceOverViewModel> modelProvider;

  public PerformanceOverViewModule_ProvidePerformanceOverViewModel$module_performance_releaseFactory(
      PerformanceOverViewModule module, Provider<PerformanceOverViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceOverViewContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PerformanceOverViewContract.Model provideInstance(PerformanceOverViewModule module,
      Provider<PerformanceOverViewModel> modelProvider) {
    return proxyProvidePerformanceOverViewModel$module_performance_release(module, modelProvider.get());
  }

  public static PerformanceOverViewModule_ProvidePerformanceOverViewModel$module_performance_releaseFactory create(
      PerformanceOverViewModule module, Provider<PerformanceOverViewModel> modelProvider) {
    return new PerformanceOverViewModule_ProvidePerformanceOverViewModel$module_performance_releaseFactory(module, modelProvider);
  }

  public static PerformanceOverViewContract.Model proxyProvidePerformanceOverViewModel$module_performance_release(
      PerformanceOverViewModule instance, PerformanceOverViewModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePerformanceOverViewModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
