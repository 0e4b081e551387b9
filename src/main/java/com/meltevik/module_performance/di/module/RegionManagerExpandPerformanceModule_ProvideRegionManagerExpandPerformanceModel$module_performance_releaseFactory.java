/*
 * Supplies the RegionManagerExpandPerformanceContract.Model binding for injection. A Provider
 * yields a RegionManagerExpandPerformanceModel, and that object is passed to the module's provide
 * method, whose result becomes the Model. The path is get(), then provideInstance, then the proxy
 * method, which rejects a null result. The static methods do the same work without a factory
 * instance, and create() wraps a module and provider into one.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract;
import com.meltevik.module_performance.mvp.model.RegionManagerExpandPerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceModel$module_performance_releaseFactory implements Factory<RegionManagerExpandPerformanceContract.Model> {
  /**
   * Module whose provide method picks the Model object to return; it is set once in the
   * constructor and used on every get().
   */
  private final RegionManagerExpandPerformanceModule module;

  private final Provider<RegionManagerExpandPerformanceModel> modelProvider;

  public RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceModel$module_performance_releaseFactory(RegionManagerExpandPerformanceModule module, Provider<RegionManagerExpandPerformanceModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public RegionManagerExpandPerformanceContract.Model get() {  
    // Nothing is cached here, so each call fetches from modelProvider again and calls the module
    // again.
    return provideInstance(module, modelProvider);
  }

  public static RegionManagerExpandPerformanceContract.Model provideInstance(RegionManagerExpandPerformanceModule module, Provider<RegionManagerExpandPerformanceModel> modelProvider) {
    // modelProvider.get() runs before the module method, so any failure in building the model
    // surfaces first.
    return proxyProvideRegionManagerExpandPerformanceModel$module_performance_release(module, modelProvider.get());
  }

  public static RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceModel$module_performance_releaseFactory create(RegionManagerExpandPerformanceModule module, Provider<RegionManagerExpandPerformanceModel> modelProvider) {
    return new RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceModel$module_performance_releaseFactory(module, modelProvider);  
  }

  public static RegionManagerExpandPerformanceContract.Model proxyProvideRegionManagerExpandPerformanceModel$module_performance_release(RegionManagerExpandPerformanceModule instance, RegionManagerExpandPerformanceModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideRegionManagerExpandPerformanceModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
