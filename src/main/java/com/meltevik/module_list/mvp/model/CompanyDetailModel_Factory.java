package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CompanyDetailModel on every get(), passing the IRepositoryManager from repositoryManagerProvider.
 * Nothing is cached.
 */
public final class CompanyDetailModel_Factory implements Factory<CompanyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CompanyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CompanyDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CompanyDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CompanyDetailModel(repositoryManagerProvider.get());
  }

  public static CompanyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CompanyDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds from an IRepositoryManager the caller already has, bypassing the provider.
   */
  public static CompanyDetailModel newCompanyDetailModel(IRepositoryManager repositoryManager) {
    return new CompanyDetailModel(repositoryManager);
  }
}
