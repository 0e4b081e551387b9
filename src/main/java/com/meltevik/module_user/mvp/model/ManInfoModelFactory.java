/*
 * Makes a new ManInfoModel on every get() by handing the repository manager from its provider to
 * the constructor. The static create and provideInstance let the same wiring be done without an
 * existing factory.
 */
package com.meltevik.module_user.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManInfoModelFactory implements Factory<ManInfoModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public ManInfoModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManInfoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ManInfoModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // The only dependency is this constructor argument; no members injector runs afterwards.
    return new ManInfoModel(repositoryManagerProvider.get());
  }

  public static ManInfoModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new ManInfoModelFactory(repositoryManagerProvider);
  }
}
