/*
 * Builds PrefeerentialDetailModel instances for Dagger. get() hands the three held providers to
 * provideInstance, which passes an IRepositoryManager to the constructor and then sets the Gson
 * and Application fields through PrefeerentialDetailModel_MembersInjector. Nothing is cached, so
 * each get() returns a new model and asks every provider once. create() wraps providers in a
 * factory, while newPrefeerentialDetailModel builds a model from a manager the caller holds.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefeerentialDetailModel_Factory implements Factory<PrefeerentialDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrefeerentialDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrefeerentialDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PrefeerentialDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, so the constructor runs before mGson and mApplication are
    // assigned below and cannot rely on them.
    PrefeerentialDetailModel instance = new PrefeerentialDetailModel(repositoryManagerProvider.get());
    PrefeerentialDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrefeerentialDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrefeerentialDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrefeerentialDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left unset by this method; a
   * caller needing them must inject them separately.
   */
  public static PrefeerentialDetailModel newPrefeerentialDetailModel(
      IRepositoryManager repositoryManager) {
    return new PrefeerentialDetailModel(repositoryManager);
  }
}
