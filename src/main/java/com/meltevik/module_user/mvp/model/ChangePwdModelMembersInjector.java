/*
 * Assigns Gson and the Application straight into ChangePwdModel's fields once its factory has
 * built it; those fields need package visibility.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChangePwdModelMembersInjector {
  public static void injectMGson(ChangePwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
