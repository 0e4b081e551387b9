/*
 * Builds StoreFollowPhoneModel instances: the constructor takes an IRepositoryManager from its
 * provider, and StoreFollowPhoneModel_MembersInjector then assigns Gson and Application to the new
 * object. The factory keeps all three providers and reads them again on each get.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFollowPhoneModel_Factory implements Factory<StoreFollowPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreFollowPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreFollowPhoneModel get() {
    // Delegates to the static path, so each call constructs and injects a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreFollowPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // mGson and mApplication are assigned only after this constructor returns, so it cannot use
    // them.
    StoreFollowPhoneModel instance = new StoreFollowPhoneModel(repositoryManagerProvider.get());
    StoreFollowPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreFollowPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreFollowPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreFollowPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager alone and performs no field injection, so mGson and
   * mApplication are not assigned by this path.
   */
  public static StoreFollowPhoneModel newStoreFollowPhoneModel(
      IRepositoryManager repositoryManager) {
    return new StoreFollowPhoneModel(repositoryManager);
  }
}
