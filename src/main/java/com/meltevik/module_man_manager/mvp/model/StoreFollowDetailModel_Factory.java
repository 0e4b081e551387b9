/*
 * Creates StoreFollowDetailModel instances by passing an IRepositoryManager from its provider to
 * the constructor, then filling Gson and Application through
 * StoreFollowDetailModel_MembersInjector. The providers live as long as the factory and are
 * queried on every get.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFollowDetailModel_Factory implements Factory<StoreFollowDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreFollowDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreFollowDetailModel get() {
    // Delegates to the static path, so no model is cached and each call builds a new one.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreFollowDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection comes after this constructor, so the constructor cannot rely on mGson or
    // mApplication.
    StoreFollowDetailModel instance = new StoreFollowDetailModel(repositoryManagerProvider.get());
    StoreFollowDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreFollowDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreFollowDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreFollowDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs from the repository manager only, so mGson and mApplication are not assigned by
   * this path.
   */
  public static StoreFollowDetailModel newStoreFollowDetailModel(
      IRepositoryManager repositoryManager) {
    return new StoreFollowDetailModel(repositoryManager);
  }
}
