/*
 * Builds a new ChangeNameModel on each get() by passing the repository manager taken from
 * repositoryManagerProvider into its constructor. create and the static provideInstance offer the
 * same construction without holding a factory.
 */
package com.meltevik.module_user.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeNameModelFactory implements Factory<ChangeNameModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public ChangeNameModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeNameModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ChangeNameModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // No field injection follows, unlike the Gson-and-Application models in this package, so the
    // constructor argument is the only dependency supplied.
    return new ChangeNameModel(repositoryManagerProvider.get());
  }

  public static ChangeNameModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new ChangeNameModelFactory(repositoryManagerProvider);
  }
}
