/*
 * Assigns the Gson and Application fields of a ReCanApplyModel after it has been constructed.
 * ReCanApplyModel_Factory calls the static setters directly, while injectMembers takes both values
 * from the providers held in this object.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReCanApplyModel_MembersInjector implements MembersInjector<ReCanApplyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Takes the Gson provider first, even though the Application field is declared first.
     */
    public ReCanApplyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReCanApplyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReCanApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Queries each provider once, Gson before Application, and replaces whatever the fields held
     * before.
     */
    public void injectMembers(ReCanApplyModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReCanApplyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReCanApplyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
