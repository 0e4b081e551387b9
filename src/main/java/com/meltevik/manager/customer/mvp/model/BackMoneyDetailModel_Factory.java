/*
 * Produces BackMoneyDetailModel objects. Each call constructs a new model with the
 * IRepositoryManager from its provider, then sets mGson and mApplication through
 * BackMoneyDetailModel_MembersInjector's static setters before returning it. get() simply forwards
 * the stored providers to the static provideInstance, so both entry points build the model
 * identically.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackMoneyDetailModel_Factory implements Factory<BackMoneyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackMoneyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackMoneyDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BackMoneyDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes through the constructor; the other two values can only be set
    // once the object exists.
    BackMoneyDetailModel instance = new BackMoneyDetailModel(repositoryManagerProvider.get());
    BackMoneyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BackMoneyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holding the providers defers resolving them until the first get().
   */
  public static BackMoneyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackMoneyDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only from the repository manager; mGson and mApplication are left to
   * BackMoneyDetailModel_MembersInjector.
   */
  public static BackMoneyDetailModel newBackMoneyDetailModel(IRepositoryManager repositoryManager) {
    return new BackMoneyDetailModel(repositoryManager);
  }
}
