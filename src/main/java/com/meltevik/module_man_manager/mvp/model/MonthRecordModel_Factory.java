/*
 * Assembles a MonthRecordModel: provideInstance constructs it with the repository manager, then
 * calls MonthRecordModel_MembersInjector.injectMGson and injectMApplication to fill the two
 * fields. The factory object only stores providers, and get reads each of them once per call, so
 * whether values are shared is decided by the providers, not here. newMonthRecordModel skips field
 * injection entirely.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthRecordModel_Factory implements Factory<MonthRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MonthRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MonthRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MonthRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // If any provider's get throws, the exception propagates and the partly wired local instance
    // is never returned.
    MonthRecordModel instance = new MonthRecordModel(repositoryManagerProvider.get());
    MonthRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MonthRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MonthRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MonthRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MonthRecordModel newMonthRecordModel(IRepositoryManager repositoryManager) {
    return new MonthRecordModel(repositoryManager);
  }
}
