package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh CooperationProjectListModel per get() from the i supplied by
 * repositoryManagerProvider.
 */
public final class CooperationProjectListModel_Factory implements Factory<CooperationProjectListModel> {
  private final Provider<i> repositoryManagerProvider;

  public CooperationProjectListModel_Factory(Provider<i> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CooperationProjectListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CooperationProjectListModel provideInstance(
      Provider<i> repositoryManagerProvider) {
    return new CooperationProjectListModel(repositoryManagerProvider.get());
  }

  public static CooperationProjectListModel_Factory create(
      Provider<i> repositoryManagerProvider) {
    return new CooperationProjectListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Same construction without the provider. No fields are injected afterwards, because this
   * factory sets none.
   */
  public static CooperationProjectListModel newCooperationProjectListModel(
      i repositoryManager) {
    return new CooperationProjectListModel(repositoryManager);
  }
}
