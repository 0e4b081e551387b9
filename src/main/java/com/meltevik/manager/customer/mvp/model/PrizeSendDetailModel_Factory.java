/*
 * Supplies PrizeSendDetailModel instances. provideInstance constructs the model from the
 * repository manager provider and then sets its Gson and Application fields via
 * PrizeSendDetailModel_MembersInjector. The instance get method and the static create only bundle
 * the three providers, while the static methods let the same wiring run without a factory object.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeSendDetailModel_Factory implements Factory<PrizeSendDetailModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PrizeSendDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public PrizeSendDetailModel get() {
      // Each call creates a new model, because provideInstance always uses new and nothing here
      // caches the result.
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static PrizeSendDetailModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      // The repository manager is passed to the constructor, but Gson and Application are set as
      // fields afterwards, so they are not yet available while the constructor runs.
      PrizeSendDetailModel instance = new PrizeSendDetailModel(repositoryManagerProvider.get());
      PrizeSendDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      PrizeSendDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
   }

   public static PrizeSendDetailModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PrizeSendDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Returns a model holding only the repository manager; this method leaves its Gson and
    * Application fields unset.
    */
   public static PrizeSendDetailModel newPrizeSendDetailModel(IRepositoryManager repositoryManager) {
      return new PrizeSendDetailModel(repositoryManager);
   }
}
