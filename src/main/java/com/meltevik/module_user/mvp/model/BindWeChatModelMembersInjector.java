/*
 * Writes Gson and the Application directly into BindWeChatModel's fields after its factory has
 * built it; the direct access requires those fields to be non-private.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BindWeChatModelMembersInjector {
  public static void injectMGson(BindWeChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindWeChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
