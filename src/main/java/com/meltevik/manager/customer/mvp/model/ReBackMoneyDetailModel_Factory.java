/*
 * Produces ReBackMoneyDetailModel instances by passing an IRepositoryManager to the constructor
 * and then setting the Gson and Application fields through ReBackMoneyDetailModel_MembersInjector.
 * The factory object keeps the three providers. get funnels into the static provideInstance, which
 * reads each provider once per call.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReBackMoneyDetailModel_Factory implements Factory<ReBackMoneyDetailModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public ReBackMoneyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public ReBackMoneyDetailModel get() {
      // Nothing is cached, so each call constructs another model.
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static ReBackMoneyDetailModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      // If the repository manager provider throws, no model is created and the other two providers
      // are never read.
      ReBackMoneyDetailModel instance = new ReBackMoneyDetailModel(repositoryManagerProvider.get());
      ReBackMoneyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      // Application is set last. If its provider throws, the partly filled instance is discarded,
      // since it is never returned.
      ReBackMoneyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
   }

   public static ReBackMoneyDetailModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new ReBackMoneyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Builds the model from a repository manager alone and leaves field injection to the caller.
    */
   public static ReBackMoneyDetailModel newReBackMoneyDetailModel(
       IRepositoryManager repositoryManager) {
      return new ReBackMoneyDetailModel(repositoryManager);
   }
}
