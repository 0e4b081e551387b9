/*
 * Produces BusinessBindModel objects. get hands the three providers to provideInstance, which
 * creates the model from an IRepositoryManager. It then injects Gson and Application into its
 * fields via BusinessBindModel_MembersInjector's static setters. Storing the providers in create
 * or the constructor does not resolve them; resolution happens only on each get.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessBindModel_Factory implements Factory<BusinessBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessBindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessBindModel get() {
    // Each call creates and returns a new BusinessBindModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BusinessBindModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction uses only the repository manager; the Gson and Application fields are written
    // afterwards, so they are not available while the constructor runs.
    BusinessBindModel instance = new BusinessBindModel(repositoryManagerProvider.get());
    BusinessBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessBindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the two field injections, so the returned model has no Gson or Application set by
   * this method.
   */
  public static BusinessBindModel newBusinessBindModel(IRepositoryManager repositoryManager) {
    return new BusinessBindModel(repositoryManager);
  }
}
