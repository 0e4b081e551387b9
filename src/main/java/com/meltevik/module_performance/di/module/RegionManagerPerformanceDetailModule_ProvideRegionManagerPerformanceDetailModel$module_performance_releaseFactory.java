/*
 * Supplies the RegionManagerPerformanceDetailContract.Model binding. A
 * RegionManagerPerformanceDetailModel is taken from a Provider and passed to the module's provide
 * method, whose return value becomes the Model. Calls flow from get() to provideInstance, which
 * resolves the provider, and then to the proxy, which checks the result for null. create() and the
 * static methods let the binding be built and used without calling the constructor directly.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract;
import com.meltevik.module_performance.mvp.model.RegionManagerPerformanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailModel$module_performance_releaseFactory implements Factory<RegionManagerPerformanceDetailContract.Model> {
  /**
   * Module whose provide method decides which Model is handed out; it is fixed at construction.
   */
  private final RegionManagerPerformanceDetailModule module;

  /**
   * Source of the concrete model; it is resolved again on each get(), not stored.
   */
  private final Provider<RegionManagerPerformanceDetailModel> modelProvider;

  public RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailModel$module_performance_releaseFactory(RegionManagerPerformanceDetailModule module, Provider<RegionManagerPerformanceDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public RegionManagerPerformanceDetailContract.Model get() {  
    return provideInstance(module, modelProvider);
  }

  public static RegionManagerPerformanceDetailContract.Model provideInstance(RegionManagerPerformanceDetailModule module, Provider<RegionManagerPerformanceDetailModel> modelProvider) {
    // The provider is resolved before the module runs, so the module only ever receives an already
    // built model object.
    return proxyProvideRegionManagerPerformanceDetailModel$module_performance_release(module, modelProvider.get());
  }

  public static RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailModel$module_performance_releaseFactory create(RegionManagerPerformanceDetailModule module, Provider<RegionManagerPerformanceDetailModel> modelProvider) {
    return new RegionManagerPerformanceDetailModule_ProvideRegionManagerPerformanceDetailModel$module_performance_releaseFactory(module, modelProvider);  
  }

  public static RegionManagerPerformanceDetailContract.Model proxyProvideRegionManagerPerformanceDetailModel$module_performance_release(RegionManagerPerformanceDetailModule instance, RegionManagerPerformanceDetailModel model) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // does not return null.
    return Preconditions.checkNotNull(instance.provideRegionManagerPerformanceDetailModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
