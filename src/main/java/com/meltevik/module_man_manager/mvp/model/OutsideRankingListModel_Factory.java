/*
 * Creates OutsideRankingListModel objects wired with a repository manager, a Gson and the
 * Application. The repository manager is a constructor argument, while the other two are placed
 * into fields afterwards through OutsideRankingListModel_MembersInjector. provideInstance calls
 * that class's static setters directly instead of building an injector. get, create and
 * newOutsideRankingListModel are thin wrappers around the constructor and these steps.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutsideRankingListModel_Factory implements Factory<OutsideRankingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutsideRankingListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OutsideRankingListModel get() {
    // Each call produces a new instance; the factory holds only providers, never a model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OutsideRankingListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OutsideRankingListModel instance = new OutsideRankingListModel(repositoryManagerProvider.get());
    OutsideRankingListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutsideRankingListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OutsideRankingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutsideRankingListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is the constructor-only path: this method assigns neither mGson nor mApplication on the
   * returned model.
   */
  public static OutsideRankingListModel newOutsideRankingListModel(
      IRepositoryManager repositoryManager) {
    return new OutsideRankingListModel(repositoryManager);
  }
}
