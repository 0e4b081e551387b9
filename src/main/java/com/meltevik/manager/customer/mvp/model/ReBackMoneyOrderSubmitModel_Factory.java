/*
 * Creates ReBackMoneyOrderSubmitModel instances for the dependency graph. Each one is constructed
 * with an IRepositoryManager and then receives Gson and Application through the static setters of
 * ReBackMoneyOrderSubmitModel_MembersInjector. The factory object keeps three providers and get
 * passes them to provideInstance, which reads each provider once per call and returns a new model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReBackMoneyOrderSubmitModel_Factory implements Factory<ReBackMoneyOrderSubmitModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public ReBackMoneyOrderSubmitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public ReBackMoneyOrderSubmitModel get() {
      // Every call returns a separate object, because provideInstance always constructs with new.
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static ReBackMoneyOrderSubmitModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      // Construction comes before injection because the setters need an existing instance. The
      // providers are read in the order repository manager, Gson, Application.
      ReBackMoneyOrderSubmitModel instance = new ReBackMoneyOrderSubmitModel(repositoryManagerProvider.get());
      ReBackMoneyOrderSubmitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      ReBackMoneyOrderSubmitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
   }

   public static ReBackMoneyOrderSubmitModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new ReBackMoneyOrderSubmitModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Skips field injection, so mGson and mApplication are left as the constructor sets them.
    */
   public static ReBackMoneyOrderSubmitModel newReBackMoneyOrderSubmitModel(
       IRepositoryManager repositoryManager) {
      return new ReBackMoneyOrderSubmitModel(repositoryManager);
   }
}
