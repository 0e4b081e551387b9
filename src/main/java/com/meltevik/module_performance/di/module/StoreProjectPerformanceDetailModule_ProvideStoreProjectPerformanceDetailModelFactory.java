/*
 * Supplies the StoreProjectPerformanceDetailContract.Model binding. A
 * StoreProjectPerformanceDetailModel from a Provider is passed to the module's
 * provideStoreProjectPerformanceDetailModel, and its return value is the Model. get() goes through
 * provideInstance, which resolves the provider, and then through the proxy, which rejects null.
 * create() and the static methods let the same steps run with or without a factory instance.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract;
import com.meltevik.module_performance.mvp.model.StoreProjectPerformanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailModelFactory implements Factory<StoreProjectPerformanceDetailContract.Model> {
  /**
   * Module whose provide method decides the Model returned; it is fixed in the constructor.
   */
  private final StoreProjectPerformanceDetailModule module;

  /**
   * Source of the concrete model, resolved anew on each get().
   */
  private final Provider<StoreProjectPerformanceDetailModel> modelProvider;

  public StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailModelFactory(StoreProjectPerformanceDetailModule module, Provider<StoreProjectPerformanceDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public StoreProjectPerformanceDetailContract.Model get() {  
    return provideInstance(module, modelProvider);
  }

  public static StoreProjectPerformanceDetailContract.Model provideInstance(StoreProjectPerformanceDetailModule module, Provider<StoreProjectPerformanceDetailModel> modelProvider) {
    // The provider is resolved before the module is called, so the module only sees an already
    // built model object.
    return proxyProvideStoreProjectPerformanceDetailModel(module, modelProvider.get());
  }

  public static StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailModelFactory create(StoreProjectPerformanceDetailModule module, Provider<StoreProjectPerformanceDetailModel> modelProvider) {
    return new StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailModelFactory(module, modelProvider);  
  }

  public static StoreProjectPerformanceDetailContract.Model proxyProvideStoreProjectPerformanceDetailModel(StoreProjectPerformanceDetailModule instance, StoreProjectPerformanceDetailModel model) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStoreProjectPerformanceDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
