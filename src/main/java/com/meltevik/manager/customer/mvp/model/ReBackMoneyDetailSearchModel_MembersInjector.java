/*
 * Fills the Gson and Application fields of a ReBackMoneyDetailSearchModel. Instances carry the two
 * providers and apply them through injectMembers. The static setters each write one field and are
 * shared with ReBackMoneyDetailSearchModel_Factory, which calls them right after construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReBackMoneyDetailSearchModel_MembersInjector implements MembersInjector<ReBackMoneyDetailSearchModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public ReBackMoneyDetailSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                       Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<ReBackMoneyDetailSearchModel> create(Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new ReBackMoneyDetailSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   /**
    * Values are fetched on each call rather than cached, so repeated injection writes whatever the
    * providers return at that moment, Gson before Application.
    */
   public void injectMembers(ReBackMoneyDetailSearchModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(ReBackMoneyDetailSearchModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   public static void injectMApplication(ReBackMoneyDetailSearchModel instance,
       Application mApplication) {
      instance.mApplication = mApplication;
   }
}
