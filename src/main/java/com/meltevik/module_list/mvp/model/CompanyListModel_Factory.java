package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CompanyListModel on every get(). It needs only the IRepositoryManager, with no field injection.
 */
public final class CompanyListModel_Factory implements Factory<CompanyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CompanyListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CompanyListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CompanyListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CompanyListModel(repositoryManagerProvider.get());
  }

  public static CompanyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CompanyListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs directly, for callers holding an IRepositoryManager rather than a provider.
   */
  public static CompanyListModel newCompanyListModel(IRepositoryManager repositoryManager) {
    return new CompanyListModel(repositoryManager);
  }
}
