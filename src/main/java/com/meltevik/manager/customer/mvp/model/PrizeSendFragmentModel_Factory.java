/*
 * Creates PrizeSendFragmentModel objects for the dependency graph. Each one is constructed around
 * an IRepositoryManager, and then its Gson and Application fields are set through
 * PrizeSendFragmentModel_MembersInjector. The three providers are held from construction and read
 * anew on every get.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeSendFragmentModel_Factory implements Factory<PrizeSendFragmentModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PrizeSendFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public PrizeSendFragmentModel get() {
      // Delegates to the static provideInstance, so the same build steps can also run with
      // providers passed in directly, without keeping a factory.
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static PrizeSendFragmentModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      // Constructing first is required because the setters write into an existing object. If any
      // provider's get throws, the exception propagates and no model is returned.
      PrizeSendFragmentModel instance = new PrizeSendFragmentModel(repositoryManagerProvider.get());
      PrizeSendFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      PrizeSendFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
   }

   public static PrizeSendFragmentModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PrizeSendFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Unlike provideInstance, this leaves mGson and mApplication untouched, so they hold only what
    * the constructor sets.
    */
   public static PrizeSendFragmentModel newPrizeSendFragmentModel(
       IRepositoryManager repositoryManager) {
      return new PrizeSendFragmentModel(repositoryManager);
   }
}
