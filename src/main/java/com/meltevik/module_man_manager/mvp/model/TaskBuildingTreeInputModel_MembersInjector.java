/*
 * Injects the mGson and mApplication fields of a TaskBuildingTreeInputModel. injectMembers queries
 * the stored providers on each call, Gson first. The model's factory calls the same static setters
 * right after construction, so both paths write the fields the same way.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBuildingTreeInputModel_MembersInjector implements MembersInjector<TaskBuildingTreeInputModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingTreeInputModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskBuildingTreeInputModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingTreeInputModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Repeated calls reassign both fields with new provider results.
   */
  @Override
  public void injectMembers(TaskBuildingTreeInputModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskBuildingTreeInputModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any value mApplication already holds.
   */
  public static void injectMApplication(TaskBuildingTreeInputModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
