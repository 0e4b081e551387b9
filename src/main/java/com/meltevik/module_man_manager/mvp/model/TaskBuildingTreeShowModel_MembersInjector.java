/*
 * Fills mGson and mApplication on a TaskBuildingTreeShowModel that was built without them.
 * injectMembers resolves its two stored providers on each call and passes the values to the static
 * setters, Gson before Application. An exception from the Gson provider therefore leaves both
 * fields untouched.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBuildingTreeShowModel_MembersInjector implements MembersInjector<TaskBuildingTreeShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers unresolved; they are first called from injectMembers.
   */
  public TaskBuildingTreeShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskBuildingTreeShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingTreeShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskBuildingTreeShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking for null, and replaces any earlier value.
   */
  public static void injectMGson(TaskBuildingTreeShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskBuildingTreeShowModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
