/*
 * Constructs MessageModel from the repository manager on each get(). As a Provider<MessageModel>,
 * it fits the model provider that MessageContractProvider takes when binding
 * OrderMessageContract.Model.
 */
package com.meltevik.module_user.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageModelFactory implements Factory<MessageModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MessageModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MessageModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // new runs on every call, so this factory by itself never returns the same MessageModel twice.
    return new MessageModel(repositoryManagerProvider.get());
  }

  public static MessageModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MessageModelFactory(repositoryManagerProvider);
  }
}
