/*
 * Serves ExpandCommissionCooperationListModel to Dagger. It combines constructor injection of an
 * IRepositoryManager with field injection of Gson and Application through
 * ExpandCommissionCooperationListModel_MembersInjector's static setters. get() only forwards its
 * three providers to provideInstance. create wraps them without reading them, and
 * newExpandCommissionCooperationListModel offers a constructor-only path.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new ExpandCommissionCooperationListModel on each get(). It is constructed with the IRepositoryManager,
 * then mGson and mApplication are assigned.
 */
public final class ExpandCommissionCooperationListModel_Factory implements Factory<ExpandCommissionCooperationListModel> {
  /**
   * The provider fields are read only inside provideInstance, with one get() each per model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpandCommissionCooperationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpandCommissionCooperationListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpandCommissionCooperationListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be assigned; until the setters run, this code
    // has not given mGson or mApplication a value.
    ExpandCommissionCooperationListModel instance = new ExpandCommissionCooperationListModel(repositoryManagerProvider.get());
    ExpandCommissionCooperationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last, after Gson; if either provider throws, the partly built instance is
    // never returned.
    ExpandCommissionCooperationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpandCommissionCooperationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpandCommissionCooperationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so the caller must inject mGson and mApplication if the model needs
   * them.
   */
  public static ExpandCommissionCooperationListModel newExpandCommissionCooperationListModel(
      IRepositoryManager repositoryManager) {
    return new ExpandCommissionCooperationListModel(repositoryManager);
  }
}
