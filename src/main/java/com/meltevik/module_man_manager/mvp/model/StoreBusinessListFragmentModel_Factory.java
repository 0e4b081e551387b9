/*
 * Assembles StoreBusinessListFragmentModel instances. It passes the IRepositoryManager from its
 * provider to the constructor, then sets the Gson and Application fields through
 * StoreBusinessListFragmentModel_MembersInjector. The three providers are held for the factory's
 * lifetime and each get reads them again, so every call yields a distinct model.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBusinessListFragmentModel_Factory implements Factory<StoreBusinessListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBusinessListFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreBusinessListFragmentModel get() {
    // Reuses the static construct-then-inject sequence with the stored providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreBusinessListFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is injected, so it sees only the repository
    // manager.
    StoreBusinessListFragmentModel instance = new StoreBusinessListFragmentModel(repositoryManagerProvider.get());
    StoreBusinessListFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreBusinessListFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreBusinessListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreBusinessListFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from a repository manager alone and skips field injection, so callers using
   * this path do not get mGson or mApplication set.
   */
  public static StoreBusinessListFragmentModel newStoreBusinessListFragmentModel(
      IRepositoryManager repositoryManager) {
    return new StoreBusinessListFragmentModel(repositoryManager);
  }
}
