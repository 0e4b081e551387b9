/*
 * Resolves SingleSelectSearchContract.Model from two inputs held since construction: the module,
 * which decides what object serves as the Model, and a Provider of the concrete
 * SingleSelectSearchModel it is given. Each get() fetches the concrete model first, passes it
 * through the module, then checks the result for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract;
import com.meltevik.module_man_manager.mvp.model.SingleSelectSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleSelectSearchModule_ProvideSingleSelectSearchModelFactory implements Factory<SingleSelectSearchContract.Model> {
  private final SingleSelectSearchModule module;

  private final Provider<SingleSelectSearchModel> modelProvider;

  public SingleSelectSearchModule_ProvideSingleSelectSearchModelFactory(
      SingleSelectSearchModule module, Provider<SingleSelectSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleSelectSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static, so a caller holding the module and provider can obtain a Model without constructing
   * this factory. It still calls modelProvider.get() once per invocation.
   */
  public static SingleSelectSearchContract.Model provideInstance(SingleSelectSearchModule module,
      Provider<SingleSelectSearchModel> modelProvider) {
    return proxyProvideSingleSelectSearchModel(module, modelProvider.get());
  }

  public static SingleSelectSearchModule_ProvideSingleSelectSearchModelFactory create(
      SingleSelectSearchModule module, Provider<SingleSelectSearchModel> modelProvider) {
    return new SingleSelectSearchModule_ProvideSingleSelectSearchModelFactory(module, modelProvider);
  }

  public static SingleSelectSearchContract.Model proxyProvideSingleSelectSearchModel(
      SingleSelectSearchModule instance, SingleSelectSearchModel model) {
    // Any null the module returns is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSingleSelectSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
