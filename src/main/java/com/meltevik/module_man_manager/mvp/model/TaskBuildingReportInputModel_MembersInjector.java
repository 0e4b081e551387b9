/*
 * Writes Gson and Application values into an existing TaskBuildingReportInputModel. Two providers
 * are held for the injector's lifetime. injectMembers resolves them once per call and calls the
 * static setters in a fixed order, Gson then Application.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBuildingReportInputModel_MembersInjector implements MembersInjector<TaskBuildingReportInputModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingReportInputModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskBuildingReportInputModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaskBuildingReportInputModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Serves models not built by the factory, which already performs the same two writes itself.
   */
  @Override
  public void injectMembers(TaskBuildingReportInputModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check; mGson must not be private for this access from the
   * package.
   */
  public static void injectMGson(TaskBuildingReportInputModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskBuildingReportInputModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
