/*
 * Creates ApplyModel instances. get forwards the stored providers to provideInstance, which builds
 * the model from an IRepositoryManager. It then fills the Gson and Application fields using
 * ApplyModel_MembersInjector's static setters. create and the constructor only keep references, so
 * no value is fetched until get is called.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyModel_Factory implements Factory<ApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyModel get() {
    // Returns a new object on each call, because provideInstance always calls the constructor.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ApplyModel instance = new ApplyModel(repositoryManagerProvider.get());
    // The Gson provider is consulted only after the repository manager has been obtained and the
    // object built; if that step throws, no Gson is requested.
    ApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting its fields, leaving mGson and mApplication as the
   * constructor leaves them.
   */
  public static ApplyModel newApplyModel(IRepositoryManager repositoryManager) {
    return new ApplyModel(repositoryManager);
  }
}
