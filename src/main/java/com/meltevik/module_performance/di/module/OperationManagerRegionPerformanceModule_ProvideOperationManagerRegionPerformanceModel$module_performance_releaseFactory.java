/*
 * Supplies the Model contract for the operation manager region performance screen as a Dagger
 * Factory. The path runs from get to provideInstance, which resolves an
 * OperationManagerRegionPerformanceModel from modelProvider. It ends in the proxy method, which
 * passes that object to the module and checks the result for null. Nothing is stored between
 * calls, so repeated get calls each trigger a fresh provider lookup and module call.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract;
import com.meltevik.module_performance.mvp.model.OperationManagerRegionPerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationManagerRegionPerformanceModule_ProvideOperationManagerRegionPerformanceModel$module_performance_releaseFactory implements Factory<OperationManagerRegionPerformanceContract.Model> {
  /**
   * Module whose provide method adapts the concrete model to the contract type.
   */
  private final OperationManagerRegionPerformanceModule module;

  /**
   * Whether the same concrete model comes back each time is decided by this provider, not by the
   * factory.
   */
  private final Provider<OperationManagerRegionPerformanceModel> modelProvider;

  public OperationManagerRegionPerformanceModule_ProvideOperationManagerRegionPerformanceModel$module_performance_releaseFactory(
      OperationManagerRegionPerformanceModule module,
      Provider<OperationManagerRegionPerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperationManagerRegionPerformanceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OperationManagerRegionPerformanceContract.Model provideInstance(OperationManagerRegionPerformanceModule module,
      Provider<OperationManagerRegionPerformanceModel> modelProvider) {
    return proxyProvideOperationManagerRegionPerformanceModel$module_performance_release(module, modelProvider.get());
  }

  public static OperationManagerRegionPerformanceModule_ProvideOperationManagerRegionPerformanceModel$module_performance_releaseFactory create(
      OperationManagerRegionPerformanceModule module,
      Provider<OperationManagerRegionPerformanceModel> modelProvider) {
    return new OperationManagerRegionPerformanceModule_ProvideOperationManagerRegionPerformanceModel$module_performance_releaseFactory(module, modelProvider);
  }

  /**
   * Public and static, so the module method can be called directly with an already built model;
   * the null check still applies there.
   */
  public static OperationManagerRegionPerformanceContract.Model proxyProvideOperationManagerRegionPerformanceModel$module_performance_release(
      OperationManagerRegionPerformanceModule instance, OperationManagerRegionPerformanceModel model) {
    return Preconditions.checkNotNull(instance.provideOperationManagerRegionPerformanceModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
