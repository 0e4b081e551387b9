/*
 * Sets mGson and mApplication on a KaTaskBrandTreeModel after it has been created. The static
 * setters are the shared part: KaTaskBrandTreeModel_Factory calls them directly right after
 * construction. An injector built through create instead reads its two providers in injectMembers
 * and routes the values through the same setters.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KaTaskBrandTreeModel_MembersInjector implements MembersInjector<KaTaskBrandTreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KaTaskBrandTreeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KaTaskBrandTreeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KaTaskBrandTreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KaTaskBrandTreeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null Gson is stored as null.
   */
  public static void injectMGson(KaTaskBrandTreeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KaTaskBrandTreeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
