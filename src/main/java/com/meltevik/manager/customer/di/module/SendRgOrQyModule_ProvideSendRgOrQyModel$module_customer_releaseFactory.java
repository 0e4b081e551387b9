/*
 * Supplies SendRgOrQyContract.Model from a SendRgOrQyModel: get() delegates to provideInstance,
 * which fetches the model from modelProvider and passes it to the module's
 * provideSendRgOrQyModel$module_customer_release, returning the result only if it is non-null. The
 * static methods let callers build the value without holding a factory instance.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract;
import com.meltevik.manager.customer.mvp.model.SendRgOrQyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendRgOrQyModule_ProvideSendRgOrQyModel$module_customer_releaseFactory implements Factory<SendRgOrQyContract.Model> {
  private final SendRgOrQyModule module;

  private final Provider<SendRgOrQyModel> modelProvider;

  public SendRgOrQyModule_ProvideSendRgOrQyModel$module_customer_releaseFactory(SendRgOrQyModule module,
      Provider<SendRgOrQyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendRgOrQyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SendRgOrQyContract.Model provideInstance(SendRgOrQyModule module,
      Provider<SendRgOrQyModel> modelProvider) {
    // The provider is evaluated first, so an exception from it surfaces before the module method
    // is called; a fresh get() is made on each call.
    return proxyProvideSendRgOrQyModel$module_customer_release(module, modelProvider.get());
  }

  public static SendRgOrQyModule_ProvideSendRgOrQyModel$module_customer_releaseFactory create(SendRgOrQyModule module,
      Provider<SendRgOrQyModel> modelProvider) {
    return new SendRgOrQyModule_ProvideSendRgOrQyModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static SendRgOrQyContract.Model proxyProvideSendRgOrQyModel$module_customer_release(
      SendRgOrQyModule instance, SendRgOrQyModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSendRgOrQyModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
