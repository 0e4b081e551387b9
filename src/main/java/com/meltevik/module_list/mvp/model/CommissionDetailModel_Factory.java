/*
 * Supplies CommissionDetailModel objects to Dagger, using field setters shared with
 * CommissionDetailModel_MembersInjector. get() defers to the static provideInstance, which does
 * the construction and the field assignment. create wraps the three providers for use in a
 * component, and newCommissionDetailModel constructs the model without touching its fields.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CommissionDetailModel per get(). It is constructed with the IRepositoryManager from
 * repositoryManagerProvider, then Gson and Application are set as fields.
 */
public final class CommissionDetailModel_Factory implements Factory<CommissionDetailModel> {
  /**
   * Each of the three providers is read once per provideInstance call and never at construction,
   * so building the factory creates no dependency.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommissionDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommissionDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommissionDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The field setters run after construction, Gson then Application, so the constructor cannot
    // rely on this code having set mGson or mApplication.
    CommissionDetailModel instance = new CommissionDetailModel(repositoryManagerProvider.get());
    CommissionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommissionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommissionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommissionDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned; callers must inject them separately.
   */
  public static CommissionDetailModel newCommissionDetailModel(
      IRepositoryManager repositoryManager) {
    return new CommissionDetailModel(repositoryManager);
  }
}
