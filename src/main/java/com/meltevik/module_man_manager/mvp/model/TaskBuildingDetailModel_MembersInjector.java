/*
 * Injects Gson and Application into the mGson and mApplication fields of a
 * TaskBuildingDetailModel. Its providers are fixed at construction. Each injectMembers call
 * resolves both once, Gson before Application, and delegates the writes to two static setters.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBuildingDetailModel_MembersInjector implements MembersInjector<TaskBuildingDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskBuildingDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskBuildingDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set the field without an injector instance; a null mGson is stored
   * as is, since no check is made.
   */
  public static void injectMGson(TaskBuildingDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskBuildingDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
