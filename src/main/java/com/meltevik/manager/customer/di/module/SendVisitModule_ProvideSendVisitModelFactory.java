/*
 * Supplies SendVisitContract.Model: each get() asks modelProvider for a SendVisitModel, passes it
 * to the module's provideSendVisitModel, and returns that value after checking it is not null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SendVisitContract;
import com.meltevik.manager.customer.mvp.model.SendVisitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendVisitModule_ProvideSendVisitModelFactory implements Factory<SendVisitContract.Model> {
  private final SendVisitModule module;

  /**
   * Consulted on every get(); this factory keeps no copy of the model or the result.
   */
  private final Provider<SendVisitModel> modelProvider;

  public SendVisitModule_ProvideSendVisitModelFactory(SendVisitModule module,
      Provider<SendVisitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendVisitContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SendVisitContract.Model provideInstance(SendVisitModule module,
      Provider<SendVisitModel> modelProvider) {
    // The model is fetched before the module is called, and only the module's return value goes
    // through the null check below.
    return proxyProvideSendVisitModel(module, modelProvider.get());
  }

  public static SendVisitModule_ProvideSendVisitModelFactory create(SendVisitModule module,
      Provider<SendVisitModel> modelProvider) {
    return new SendVisitModule_ProvideSendVisitModelFactory(module, modelProvider);
  }

  public static SendVisitContract.Model proxyProvideSendVisitModel(SendVisitModule instance,
      SendVisitModel model) {
    // NullPointerException with this message if provideSendVisitModel returns null.
    return Preconditions.checkNotNull(instance.provideSendVisitModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
