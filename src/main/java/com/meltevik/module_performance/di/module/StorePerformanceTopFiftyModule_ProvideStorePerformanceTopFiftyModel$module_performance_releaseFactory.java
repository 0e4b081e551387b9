/*
 * Supplies the StorePerformanceTopFiftyContract.Model binding. A StorePerformanceTopFiftyModel is
 * pulled from a Provider and handed to the module's provide method, and that method's result is
 * returned as the Model. Control passes from get() to provideInstance and then to the proxy, which
 * rejects a null result. create() builds the factory, and the static methods let callers run the
 * same steps without one.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract;
import com.meltevik.module_performance.mvp.model.StorePerformanceTopFiftyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyModel$module_performance_releaseFactory implements Factory<StorePerformanceTopFiftyContract.Model> {
  /**
   * Module that chooses the returned Model object; it is held for the factory's lifetime.
   */
  private final StorePerformanceTopFiftyModule module;

  /**
   * Source of the concrete model, asked again on every get().
   */
  private final Provider<StorePerformanceTopFiftyModel> modelProvider;

  public StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyModel$module_performance_releaseFactory(StorePerformanceTopFiftyModule module, Provider<StorePerformanceTopFiftyModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public StorePerformanceTopFiftyContract.Model get() {  
    // Nothing is stored between calls, so repeated get() calls re-run both the provider and the
    // module.
    return provideInstance(module, modelProvider);
  }

  public static StorePerformanceTopFiftyContract.Model provideInstance(StorePerformanceTopFiftyModule module, Provider<StorePerformanceTopFiftyModel> modelProvider) {
    return proxyProvideStorePerformanceTopFiftyModel$module_performance_release(module, modelProvider.get());
  }

  public static StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyModel$module_performance_releaseFactory create(StorePerformanceTopFiftyModule module, Provider<StorePerformanceTopFiftyModel> modelProvider) {
    return new StorePerformanceTopFiftyModule_ProvideStorePerformanceTopFiftyModel$module_performance_releaseFactory(module, modelProvider);  
  }

  public static StorePerformanceTopFiftyContract.Model proxyProvideStorePerformanceTopFiftyModel$module_performance_release(StorePerformanceTopFiftyModule instance, StorePerformanceTopFiftyModel model) {
    // A null from the module is turned into a NullPointerException with this message, so the
    // caller never gets null.
    return Preconditions.checkNotNull(instance.provideStorePerformanceTopFiftyModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
