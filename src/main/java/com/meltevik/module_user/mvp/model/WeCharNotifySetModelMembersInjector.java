/*
 * Completes WeCharNotifySetModel after its constructor with direct field writes, one per injected
 * dependency; arguments are stored without null checks.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WeCharNotifySetModelMembersInjector {
  public static void injectMGson(WeCharNotifySetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeCharNotifySetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
