/*
 * Supplies the Model contract for the expand commissioner performance screen as a Dagger Factory.
 * A get call runs through provideInstance, which pulls a concrete
 * ExpandCommissionerPerformanceModel from modelProvider. It then runs through the proxy method,
 * which hands that model to the module's provide method and rejects a null result. Nothing is
 * cached here, so every get asks the provider and the module again.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract;
import com.meltevik.module_performance.mvp.model.ExpandCommissionerPerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceModel$module_performance_releaseFactory implements Factory<ExpandCommissionerPerformanceContract.Model> {
  private final ExpandCommissionerPerformanceModule module;

  /**
   * Queried once per get call, and its result is the only argument the module's provide method
   * receives.
   */
  private final Provider<ExpandCommissionerPerformanceModel> modelProvider;

  public ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceModel$module_performance_releaseFactory(
      ExpandCommissionerPerformanceModule module,
      Provider<ExpandCommissionerPerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpandCommissionerPerformanceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpandCommissionerPerformanceContract.Model provideInstance(ExpandCommissionerPerformanceModule module,
      Provider<ExpandCommissionerPerformanceModel> modelProvider) {
    // The provider is resolved first, so if it throws, the module method is never reached.
    return proxyProvideExpandCommissionerPerformanceModel$module_performance_release(module, modelProvider.get());
  }

  public static ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceModel$module_performance_releaseFactory create(
      ExpandCommissionerPerformanceModule module,
      Provider<ExpandCommissionerPerformanceModel> modelProvider) {
    return new ExpandCommissionerPerformanceModule_ProvideExpandCommissionerPerformanceModel$module_performance_releaseFactory(module, modelProvider);
  }

  public static ExpandCommissionerPerformanceContract.Model proxyProvideExpandCommissionerPerformanceModel$module_performance_release(
      ExpandCommissionerPerformanceModule instance, ExpandCommissionerPerformanceModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideExpandCommissionerPerformanceModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
