package com.meltevik.module_man_manager.mvp.model;

import com.jess.arms.integration.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ManManagerModel needs only its constructor argument. No fields are injected after construction.
 */
public final class ManManagerModel_Factory implements Factory<ManManagerModel> {
  private final Provider<i> repositoryManagerProvider;

  public ManManagerModel_Factory(Provider<i> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManManagerModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ManManagerModel provideInstance(
      Provider<i> repositoryManagerProvider) {
    // A new ManManagerModel is built on every call.
    return new ManManagerModel(repositoryManagerProvider.get());
  }

  public static ManManagerModel_Factory create(
      Provider<i> repositoryManagerProvider) {
    return new ManManagerModel_Factory(repositoryManagerProvider);
  }

  /**
   * Same construction as provideInstance, but takes the value itself instead of a provider.
   */
  public static ManManagerModel newManManagerModel(i repositoryManager) {
    return new ManManagerModel(repositoryManager);
  }
}
