/*
 * Fills the Gson and Application fields of a ReWaitSubmitModel after construction.
 * ReWaitSubmitModel_Factory calls the static setters directly, and injectMembers supplies them
 * with values taken from the providers held by this object.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReWaitSubmitModel_MembersInjector implements MembersInjector<ReWaitSubmitModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Takes the Gson provider first and the Application provider second, the reverse of the field
     * order.
     */
    public ReWaitSubmitModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReWaitSubmitModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReWaitSubmitModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Fetches one value from each provider per call, Gson before Application, replacing any
     * earlier assignment.
     */
    public void injectMembers(ReWaitSubmitModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReWaitSubmitModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReWaitSubmitModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
