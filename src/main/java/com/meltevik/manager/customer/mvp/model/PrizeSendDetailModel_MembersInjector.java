/*
 * Writes Gson and Application into a PrizeSendDetailModel's fields. Instances hold the two
 * providers for injectMembers. The static setters are also called directly by
 * PrizeSendDetailModel_Factory after it constructs the model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeSendDetailModel_MembersInjector implements MembersInjector<PrizeSendDetailModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PrizeSendDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<PrizeSendDetailModel> create(Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PrizeSendDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   /**
    * Reads a fresh value from each provider on every call and overwrites any earlier field values,
    * so repeating injection on the same model replaces them.
    */
   public void injectMembers(PrizeSendDetailModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(PrizeSendDetailModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   public static void injectMApplication(PrizeSendDetailModel instance, Application mApplication) {
      instance.mApplication = mApplication;
   }
}
