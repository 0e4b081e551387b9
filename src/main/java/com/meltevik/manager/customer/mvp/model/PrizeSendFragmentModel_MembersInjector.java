/*
 * Fills the Gson and Application fields of a PrizeSendFragmentModel from stored Dagger providers.
 * The constructor and create store the providers, and injectMembers applies them. The static
 * setters do the individual writes, and PrizeSendFragmentModel_Factory reuses them too.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeSendFragmentModel_MembersInjector implements MembersInjector<PrizeSendFragmentModel> {
   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PrizeSendFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   public static MembersInjector<PrizeSendFragmentModel> create(Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PrizeSendFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

   /**
    * The setters do plain assignment with no null checks, so a provider that returns null leaves
    * the matching field null.
    */
   public void injectMembers(PrizeSendFragmentModel instance) {
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
   }

   public static void injectMGson(PrizeSendFragmentModel instance, Gson mGson) {
      instance.mGson = mGson;
   }

   public static void injectMApplication(PrizeSendFragmentModel instance, Application mApplication) {
      instance.mApplication = mApplication;
   }
}
