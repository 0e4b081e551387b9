/*
 * Assigns Gson and Application to an existing TaskKaOrFollowListModel, reading one value from each
 * stored provider per injectMembers call.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskKaOrFollowListModel_MembersInjector implements MembersInjector<TaskKaOrFollowListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TaskKaOrFollowListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskKaOrFollowListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new TaskKaOrFollowListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskKaOrFollowListModel instance) {
    // Each call fetches new values from the providers, so injecting the same model twice may
    // replace its fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskKaOrFollowListModel instance, Gson mGson) {
    // A plain field store with no checks. The model's mGson must not be private for this
    // same-package access to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskKaOrFollowListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
