/*
 * Builds RestPasswordModel from the repository manager. As a Provider<RestPasswordModel>, it fits
 * the modelProvider argument of RestPasswordContractProvider. get(), provideInstance and create
 * all lead to the same constructor call.
 */
package com.meltevik.module_user.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestPasswordModelFactory implements Factory<RestPasswordModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public RestPasswordModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RestPasswordModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static RestPasswordModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // The repository manager provider is read once per call, and no field injection follows
    // construction.
    return new RestPasswordModel(repositoryManagerProvider.get());
  }

  public static RestPasswordModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RestPasswordModelFactory(repositoryManagerProvider);
  }
}
