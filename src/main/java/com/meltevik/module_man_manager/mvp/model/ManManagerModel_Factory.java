/*
 * Creates ManManagerModel objects from a repository manager alone, passed to the constructor.
 * Unlike the other model factories in this package, it injects no Gson or Application afterwards.
 * get, provideInstance and newManManagerModel all end in that one constructor call and differ only
 * in whether the argument comes from a provider.
 */
package com.meltevik.module_man_manager.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManManagerModel_Factory implements Factory<ManManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManManagerModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ManManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManManagerModel(repositoryManagerProvider.get());
  }

  public static ManManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManManagerModel_Factory(repositoryManagerProvider);
  }

  public static ManManagerModel newManManagerModel(IRepositoryManager repositoryManager) {
    return new ManManagerModel(repositoryManager);
  }
}
