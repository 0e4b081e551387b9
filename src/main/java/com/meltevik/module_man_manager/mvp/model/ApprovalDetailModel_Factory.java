/*
 * Supplies ApprovalDetailModel objects. get delegates to provideInstance, which creates the model
 * from the repository manager provider. It then assigns Gson and Application through the static
 * setters of ApprovalDetailModel_MembersInjector. Since create just stores the three providers,
 * their values are fetched only when an instance is requested.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDetailModel_Factory implements Factory<ApprovalDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovalDetailModel get() {
    // Each call yields a separate ApprovalDetailModel built from freshly requested provider
    // values.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApprovalDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first and field injection second, so the model's constructor
    // runs before mGson and mApplication receive these values.
    ApprovalDetailModel instance = new ApprovalDetailModel(repositoryManagerProvider.get());
    ApprovalDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApprovalDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovalDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a ready repository manager and does no field injection, so the Gson and Application
   * fields are not set by this path.
   */
  public static ApprovalDetailModel newApprovalDetailModel(IRepositoryManager repositoryManager) {
    return new ApprovalDetailModel(repositoryManager);
  }
}
