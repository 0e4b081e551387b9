/*
 * Creates AddManModel objects. get() asks the provider for an IRepositoryManager and passes it to
 * the constructor, so each call yields a new model. newAddManModel does the same from a manager
 * that has already been resolved.
 */
package com.meltevik.module_man_manager.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AddManModel on every get().
 */
public final class AddManModel_Factory implements Factory<AddManModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddManModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddManModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static AddManModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked on every call; whether the manager itself is shared depends on that
    // provider's scope.
    return new AddManModel(repositoryManagerProvider.get());
  }

  public static AddManModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddManModel_Factory(repositoryManagerProvider);
  }

  public static AddManModel newAddManModel(IRepositoryManager repositoryManager) {
    return new AddManModel(repositoryManager);
  }
}
