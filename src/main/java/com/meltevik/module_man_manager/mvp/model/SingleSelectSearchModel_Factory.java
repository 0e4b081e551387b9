/*
 * Creates SingleSelectSearchModel instances in two steps. The constructor receives the
 * IRepositoryManager taken from its provider, and the Gson and Application fields are then filled
 * through SingleSelectSearchModel_MembersInjector. The providers are kept for the factory's
 * lifetime and queried again on each get.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSelectSearchModel_Factory implements Factory<SingleSelectSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleSelectSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SingleSelectSearchModel get() {
    // Each call builds a fresh model; no instance is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SingleSelectSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // mGson and mApplication are still unassigned when this constructor runs, so it cannot use
    // them.
    SingleSelectSearchModel instance = new SingleSelectSearchModel(repositoryManagerProvider.get());
    SingleSelectSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SingleSelectSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SingleSelectSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleSelectSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a repository manager alone, so the Gson and Application fields are not
   * set by this method.
   */
  public static SingleSelectSearchModel newSingleSelectSearchModel(
      IRepositoryManager repositoryManager) {
    return new SingleSelectSearchModel(repositoryManager);
  }
}
