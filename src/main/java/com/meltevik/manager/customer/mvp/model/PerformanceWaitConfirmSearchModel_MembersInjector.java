/*
 * Fills the Gson and Application fields of an already constructed
 * PerformanceWaitConfirmSearchModel from two Dagger providers. The constructor or create stores
 * the providers. injectMembers later pulls one value from each and hands it to the static setters,
 * which write the model's fields directly, so those fields must be visible within this package.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceWaitConfirmSearchModel_MembersInjector implements MembersInjector<PerformanceWaitConfirmSearchModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PerformanceWaitConfirmSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<PerformanceWaitConfirmSearchModel> create(
       Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new PerformanceWaitConfirmSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   /**
    * Calls each provider again on every invocation, so whether the model gets a shared or a fresh
    * Gson depends on how that provider is bound. The instance itself is not checked for null.
    */
   public void injectMembers(PerformanceWaitConfirmSearchModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(PerformanceWaitConfirmSearchModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   public static void injectMApplication(PerformanceWaitConfirmSearchModel instance,
       Application mApplication) {
      instance.mApplication = mApplication;
   }
}
