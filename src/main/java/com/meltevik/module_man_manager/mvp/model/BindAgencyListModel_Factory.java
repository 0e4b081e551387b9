/*
 * Creates BindAgencyListModel objects. get passes the three providers to provideInstance, which
 * builds the model from an IRepositoryManager. It then writes Gson and Application into its fields
 * via BindAgencyListModel_MembersInjector's static setters. create and the constructor store the
 * providers only, so values are fetched lazily on each get.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAgencyListModel_Factory implements Factory<BindAgencyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindAgencyListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindAgencyListModel get() {
    // Yields a new instance per call; nothing is reused across calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindAgencyListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two setters, so mGson and mApplication are not yet set by
    // this factory while it runs.
    BindAgencyListModel instance = new BindAgencyListModel(repositoryManagerProvider.get());
    BindAgencyListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is requested last; if its provider fails, the half-built model is dropped and
    // nothing is returned.
    BindAgencyListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindAgencyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindAgencyListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving Gson and Application unset by this path.
   */
  public static BindAgencyListModel newBindAgencyListModel(IRepositoryManager repositoryManager) {
    return new BindAgencyListModel(repositoryManager);
  }
}
