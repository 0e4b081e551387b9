/*
 * Supplies the StorePerformanceDetailContract.Model binding. get() resolves a
 * StorePerformanceDetailModel from its Provider and passes it to the module's provide method. The
 * value that method returns is the Model, after a null check in the proxy method. create() builds
 * the factory, and the static provideInstance and proxy methods do the same work without an
 * instance.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract;
import com.meltevik.module_performance.mvp.model.StorePerformanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePerformanceDetailModule_ProvideStorePerformanceDetailModel$module_performance_releaseFactory implements Factory<StorePerformanceDetailContract.Model> {
  /**
   * Module whose provide method maps the concrete model to the contract type; it is set once.
   */
  private final StorePerformanceDetailModule module;

  /**
   * Resolved on each get(), so whether the model is new or shared is up to this provider.
   */
  private final Provider<StorePerformanceDetailModel> modelProvider;

  public StorePerformanceDetailModule_ProvideStorePerformanceDetailModel$module_performance_releaseFactory(StorePerformanceDetailModule module, Provider<StorePerformanceDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public StorePerformanceDetailContract.Model get() {  
    return provideInstance(module, modelProvider);
  }

  public static StorePerformanceDetailContract.Model provideInstance(StorePerformanceDetailModule module, Provider<StorePerformanceDetailModel> modelProvider) {
    // The model is fetched first and then given to the module, in that fixed order.
    return proxyProvideStorePerformanceDetailModel$module_performance_release(module, modelProvider.get());
  }

  public static StorePerformanceDetailModule_ProvideStorePerformanceDetailModel$module_performance_releaseFactory create(StorePerformanceDetailModule module, Provider<StorePerformanceDetailModel> modelProvider) {
    return new StorePerformanceDetailModule_ProvideStorePerformanceDetailModel$module_performance_releaseFactory(module, modelProvider);  
  }

  public static StorePerformanceDetailContract.Model proxyProvideStorePerformanceDetailModel$module_performance_release(StorePerformanceDetailModule instance, StorePerformanceDetailModel model) {
    // checkNotNull raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideStorePerformanceDetailModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
