/*
 * Assigns Gson and Application to a PrizeSendModel's fields. The object form stores two providers
 * and applies them in injectMembers. The static setters write one field each and are also called
 * by PrizeSendModel_Factory right after construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeSendModel_MembersInjector implements MembersInjector<PrizeSendModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PrizeSendModel_MembersInjector(Provider<Gson> mGsonProvider,
                                         Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<PrizeSendModel> create(Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PrizeSendModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   /**
    * Both providers are read on each call, Gson first and then Application. If the Application
    * provider throws, mGson has already been set.
    */
   public void injectMembers(PrizeSendModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(PrizeSendModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   public static void injectMApplication(PrizeSendModel instance, Application mApplication) {
      instance.mApplication = mApplication;
   }
}
