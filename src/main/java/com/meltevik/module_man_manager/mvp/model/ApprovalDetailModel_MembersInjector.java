/*
 * Sets the Gson and Application fields of an ApprovalDetailModel after it has been constructed.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. ApprovalDetailModel_Factory reuses those setters when it builds a new model.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalDetailModel_MembersInjector implements MembersInjector<ApprovalDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApprovalDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApprovalDetailModel instance) {
    // Gson is set first; if the Application provider then throws, the instance is left half
    // injected.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApprovalDetailModel instance, Gson mGson) {
    // Overwrites whatever mGson held before, so injecting again replaces the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApprovalDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
