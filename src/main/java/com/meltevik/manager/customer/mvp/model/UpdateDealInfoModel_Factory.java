/*
 * Assembles UpdateDealInfoModel objects. provideInstance constructs the model around the
 * repository manager, then UpdateDealInfoModel_MembersInjector fills in its Gson and Application
 * fields. get() forwards the providers kept since construction and reads them anew on each call,
 * so every call produces a separate model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDealInfoModel_Factory implements Factory<UpdateDealInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateDealInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateDealInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpdateDealInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so the injected mGson and mApplication cannot be used
    // from the UpdateDealInfoModel constructor.
    UpdateDealInfoModel instance = new UpdateDealInfoModel(repositoryManagerProvider.get());
    UpdateDealInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateDealInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateDealInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateDealInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication for the caller to set, for example
   * through UpdateDealInfoModel_MembersInjector.
   */
  public static UpdateDealInfoModel newUpdateDealInfoModel(IRepositoryManager repositoryManager) {
    return new UpdateDealInfoModel(repositoryManager);
  }
}
