/*
 * Produces StoreBusinessDetailModel objects. It first constructs the model with an
 * IRepositoryManager from its provider, then assigns Gson and Application through
 * StoreBusinessDetailModel_MembersInjector's static setters. The two steps cannot be swapped,
 * because the setters need an instance to write into.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBusinessDetailModel_Factory implements Factory<StoreBusinessDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBusinessDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreBusinessDetailModel get() {
    // Delegates to the static path, so each call builds and injects a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreBusinessDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument, so the constructor cannot yet see
    // mGson or mApplication.
    StoreBusinessDetailModel instance = new StoreBusinessDetailModel(repositoryManagerProvider.get());
    StoreBusinessDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreBusinessDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreBusinessDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreBusinessDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication are not assigned here.
   */
  public static StoreBusinessDetailModel newStoreBusinessDetailModel(
      IRepositoryManager repositoryManager) {
    return new StoreBusinessDetailModel(repositoryManager);
  }
}
