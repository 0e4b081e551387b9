/*
 * Builds CommissionAdjustListModel objects. The IRepositoryManager from its provider is passed to
 * the constructor, and the new object then receives its Gson and Application values through
 * CommissionAdjustListModel_MembersInjector's static setters. get() and the static provideInstance
 * take the same path, resolving all three providers on every call and returning a new model each
 * time.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionAdjustListModel_Factory implements Factory<CommissionAdjustListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommissionAdjustListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommissionAdjustListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommissionAdjustListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument; the setters that follow need this
    // object to exist.
    CommissionAdjustListModel instance =
        new CommissionAdjustListModel(repositoryManagerProvider.get());
    CommissionAdjustListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this step both injected fields are set, and the model is returned with no further
    // setup.
    CommissionAdjustListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; nothing is resolved until get().
   */
  public static CommissionAdjustListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommissionAdjustListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager alone; mGson and mApplication are not set
   * here and need CommissionAdjustListModel_MembersInjector.
   */
  public static CommissionAdjustListModel newCommissionAdjustListModel(
      IRepositoryManager repositoryManager) {
    return new CommissionAdjustListModel(repositoryManager);
  }
}
