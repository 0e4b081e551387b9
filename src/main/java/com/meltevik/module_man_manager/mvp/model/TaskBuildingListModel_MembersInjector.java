/*
 * Supplies a TaskBuildingListModel's mGson and mApplication fields from providers given at
 * construction. create and the public constructor are interchangeable. injectMembers queries both
 * providers on each call and routes the values through the static setters, which assign the fields
 * with no checks.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBuildingListModel_MembersInjector implements MembersInjector<TaskBuildingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Both providers are only stored here; neither is called until injectMembers.
   */
  public TaskBuildingListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskBuildingListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null instance throws NullPointerException inside injectMGson, and mApplicationProvider is
   * never queried.
   */
  @Override
  public void injectMembers(TaskBuildingListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskBuildingListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskBuildingListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
