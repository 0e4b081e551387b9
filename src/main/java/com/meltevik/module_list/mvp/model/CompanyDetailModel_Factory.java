package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CompanyDetailModel on every get(), passing the i from repositoryManagerProvider.
 * Nothing is cached.
 */
public final class CompanyDetailModel_Factory implements Factory<CompanyDetailModel> {
  private final Provider<i> repositoryManagerProvider;

  public CompanyDetailModel_Factory(Provider<i> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CompanyDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CompanyDetailModel provideInstance(
      Provider<i> repositoryManagerProvider) {
    return new CompanyDetailModel(repositoryManagerProvider.get());
  }

  public static CompanyDetailModel_Factory create(
      Provider<i> repositoryManagerProvider) {
    return new CompanyDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds from an i the caller already has, bypassing the provider.
   */
  public static CompanyDetailModel newCompanyDetailModel(i repositoryManager) {
    return new CompanyDetailModel(repositoryManager);
  }
}
