/*
 * Sets the Gson and Application fields of an already built ReturnHouseModel.
 * ReturnHouseModel_Factory uses the static setters, while injectMembers reads both values from the
 * providers captured at construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnHouseModel_MembersInjector implements MembersInjector<ReturnHouseModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * The Gson provider is the first argument and the Application provider the second, opposite to
     * the field declaration order.
     */
    public ReturnHouseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReturnHouseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReturnHouseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Performs one get per provider on each call, Gson first, and overwrites whatever the fields
     * already hold.
     */
    public void injectMembers(ReturnHouseModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReturnHouseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReturnHouseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
