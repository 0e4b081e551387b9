/*
 * Sets the Gson and Application fields on a ReBackMoneyDetailModel from two stored providers.
 * injectMembers pulls from both providers on each call and hands the values to the static setters.
 * ReBackMoneyDetailModel_Factory also calls those setters after it builds the model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReBackMoneyDetailModel_MembersInjector implements MembersInjector<ReBackMoneyDetailModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public ReBackMoneyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<ReBackMoneyDetailModel> create(Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new ReBackMoneyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   public void injectMembers(ReBackMoneyDetailModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(ReBackMoneyDetailModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   /**
    * A direct field write with no checks, so calling it again replaces the earlier Application.
    */
   public static void injectMApplication(ReBackMoneyDetailModel instance, Application mApplication) {
      instance.mApplication = mApplication;
   }
}
