/*
 * Supplies the OrderMessageContract.Model binding by taking a MessageModel from its provider and
 * passing it through MessageModule.provideModel. create builds the factory once, and get()
 * resolves the model on each call through provideInstance and proxyProvideModel, which rejects a
 * null result from the module.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.OrderMessageContract;
import com.meltevik.module_user.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageContractProvider implements Factory<OrderMessageContract.Model> {
  /**
   * Holds the module for the factory's lifetime, since its provideModel method produces the bound
   * value.
   */
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageContractProvider(MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderMessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderMessageContract.Model provideInstance(MessageModule module,
      Provider<MessageModel> modelProvider) {
    // The MessageModel is fetched again on each call, so whether it is shared depends on how
    // modelProvider was built, not on this class.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MessageContractProvider create(MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageContractProvider(module, modelProvider);
  }

  public static OrderMessageContract.Model proxyProvideModel(MessageModule module, MessageModel model) {
    return Preconditions.checkNotNull(
        module.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
