/*
 * Builds a BackHomeDetailModel in two stages. The constructor receives the IRepositoryManager,
 * then the Gson and Application fields are set through the static setters of
 * BackHomeDetailModel_MembersInjector. get() and the static provideInstance share this path, and
 * each call makes a new instance and resolves all three providers again.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackHomeDetailModel_Factory implements Factory<BackHomeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackHomeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackHomeDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BackHomeDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument, so it is resolved first; the two
    // setters below need an existing object to write into.
    BackHomeDetailModel instance = new BackHomeDetailModel(repositoryManagerProvider.get());
    BackHomeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BackHomeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is resolved until get() runs.
   */
  public static BackHomeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackHomeDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone and does not set mGson or mApplication; a
   * caller who needs those must run BackHomeDetailModel_MembersInjector afterwards.
   */
  public static BackHomeDetailModel newBackHomeDetailModel(IRepositoryManager repositoryManager) {
    return new BackHomeDetailModel(repositoryManager);
  }
}
