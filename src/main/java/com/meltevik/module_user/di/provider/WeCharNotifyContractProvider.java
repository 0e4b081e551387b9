/*
 * Produces MessageInfoContract.Model by feeding a WeCharNotifySetModel from modelProvider into
 * WeCharNotifySetModule.provideModel. get(), provideInstance and proxyProvideModel form one chain,
 * and the static forms let callers resolve the binding without a factory instance. The chain ends
 * in a null check on the module's result.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.MessageInfoContract;
import com.meltevik.module_user.mvp.model.WeCharNotifySetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeCharNotifyContractProvider implements Factory<MessageInfoContract.Model> {
  private final WeCharNotifySetModule module;
  /**
   * Consulted once per get(); repeated calls see whatever instance policy the provider itself
   * applies.
   */
  private final Provider<WeCharNotifySetModel> modelProvider;

  public WeCharNotifyContractProvider(WeCharNotifySetModule module, Provider<WeCharNotifySetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MessageInfoContract.Model provideInstance(WeCharNotifySetModule module,
      Provider<WeCharNotifySetModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static WeCharNotifyContractProvider create(WeCharNotifySetModule module, Provider<WeCharNotifySetModel> modelProvider) {
    return new WeCharNotifyContractProvider(module, modelProvider);
  }

  public static MessageInfoContract.Model proxyProvideModel(WeCharNotifySetModule module,
      WeCharNotifySetModel model) {
    // A null return from provideModel is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
