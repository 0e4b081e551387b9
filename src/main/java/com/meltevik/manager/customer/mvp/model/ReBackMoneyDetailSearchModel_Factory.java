/*
 * Builds ReBackMoneyDetailSearchModel objects. The constructor receives an IRepositoryManager, and
 * Gson and Application are set afterwards as fields by the static setters of
 * ReBackMoneyDetailSearchModel_MembersInjector. The constructor and create only store the three
 * providers; each get runs provideInstance, which reads them anew and returns a new model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReBackMoneyDetailSearchModel_Factory implements Factory<ReBackMoneyDetailSearchModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public ReBackMoneyDetailSearchModel_Factory(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public ReBackMoneyDetailSearchModel get() {
      // Kept thin so that provideInstance can also be called statically with any providers.
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static ReBackMoneyDetailSearchModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      // The model's constructor runs before the fields are set, so code inside the constructor
      // cannot yet use mGson or mApplication.
      ReBackMoneyDetailSearchModel instance = new ReBackMoneyDetailSearchModel(repositoryManagerProvider.get());
      ReBackMoneyDetailSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      ReBackMoneyDetailSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
   }

   public static ReBackMoneyDetailSearchModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new ReBackMoneyDetailSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Returns a model that this method has not injected with Gson or Application.
    */
   public static ReBackMoneyDetailSearchModel newReBackMoneyDetailSearchModel(
       IRepositoryManager repositoryManager) {
      return new ReBackMoneyDetailSearchModel(repositoryManager);
   }
}
