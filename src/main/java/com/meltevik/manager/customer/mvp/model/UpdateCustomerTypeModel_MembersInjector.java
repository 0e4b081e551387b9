/*
 * Sets the Gson and Application fields of an UpdateCustomerTypeModel after it has been built. The
 * values come either from the providers passed to create, via injectMembers, or directly through
 * the static setters that UpdateCustomerTypeModel_Factory calls.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCustomerTypeModel_MembersInjector implements MembersInjector<UpdateCustomerTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateCustomerTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateCustomerTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateCustomerTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateCustomerTypeModel instance) {
    // Each call fetches new values from both providers; nothing is cached in this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpdateCustomerTypeModel instance, Gson mGson) {
    // Writes the field without a null check, so a null from the caller is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateCustomerTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
