/*
 * Sets the Gson and Application fields on a PerformanceWaitConformPreviewModel. The static setters
 * are shared with PerformanceWaitConformPreviewModel_Factory, which calls them right after
 * construction. injectMembers serves an instance built elsewhere and draws one value from each
 * stored provider.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceWaitConformPreviewModel_MembersInjector implements MembersInjector<PerformanceWaitConformPreviewModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PerformanceWaitConformPreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                             Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<PerformanceWaitConformPreviewModel> create(
       Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new PerformanceWaitConformPreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   /**
    * Gson is assigned before Application, and both providers are queried on every call. A null
    * provider passed to the constructor would raise NullPointerException here rather than earlier.
    */
   public void injectMembers(PerformanceWaitConformPreviewModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(PerformanceWaitConformPreviewModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   public static void injectMApplication(PerformanceWaitConformPreviewModel instance,
       Application mApplication) {
      instance.mApplication = mApplication;
   }
}
