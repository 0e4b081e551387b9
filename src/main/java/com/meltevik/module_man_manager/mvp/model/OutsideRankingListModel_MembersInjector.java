/*
 * Writes a Gson and the Application into an already built OutsideRankingListModel. Values come
 * either from the two providers held here, read in injectMembers, or straight from a caller of the
 * static setters, as OutsideRankingListModel_Factory does right after construction. Both routes
 * end in the same direct field assignments.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutsideRankingListModel_MembersInjector implements MembersInjector<OutsideRankingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutsideRankingListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OutsideRankingListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutsideRankingListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OutsideRankingListModel instance) {
    // Each field takes one provider read per call; if the Gson provider throws, mApplication is
    // left as it was.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OutsideRankingListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OutsideRankingListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
