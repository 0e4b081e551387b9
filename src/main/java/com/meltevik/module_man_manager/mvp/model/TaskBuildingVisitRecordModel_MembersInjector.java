/*
 * Fills the Gson and Application fields of a TaskBuildingVisitRecordModel that is already
 * constructed. injectMembers pulls one value from each provider and hands it to the static
 * setters, which the model's factory also calls directly after the constructor runs.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBuildingVisitRecordModel_MembersInjector implements MembersInjector<TaskBuildingVisitRecordModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TaskBuildingVisitRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskBuildingVisitRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new TaskBuildingVisitRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskBuildingVisitRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible within this package. The value is stored
   * without a null check and replaces any earlier one.
   */
  public static void injectMGson(TaskBuildingVisitRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskBuildingVisitRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
