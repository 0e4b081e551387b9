/*
 * Sets LoginModel's Gson and Application fields by direct assignment after construction; no checks
 * are made, so a null argument is stored as is.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoginModelMembersInjector {
  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
