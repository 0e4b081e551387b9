/*
 * Supplies a new SettingModel on every get() from the repository manager. Its Provider type
 * matches what SettingContractProvider expects for mapping into VersionUpdateContract.Model.
 */
package com.meltevik.module_user.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SettingModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SettingModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // Only the constructor receives a dependency; nothing is injected into fields afterwards.
    return new SettingModel(repositoryManagerProvider.get());
  }

  public static SettingModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SettingModelFactory(repositoryManagerProvider);
  }
}
