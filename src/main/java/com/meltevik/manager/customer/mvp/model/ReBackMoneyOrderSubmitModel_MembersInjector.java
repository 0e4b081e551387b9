/*
 * Fills the Gson and Application fields of an already constructed ReBackMoneyOrderSubmitModel, as
 * Dagger's MembersInjector contract requires. An instance keeps one provider for each field and
 * draws a value from both whenever injectMembers runs. The static setters let a caller that
 * already holds the values assign them without going through providers.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReBackMoneyOrderSubmitModel_MembersInjector implements MembersInjector<ReBackMoneyOrderSubmitModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Arguments come Gson first, then Application, which is the reverse of the field declaration
     * order. Callers of create must pass them in this order.
     */
    public ReBackMoneyOrderSubmitModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReBackMoneyOrderSubmitModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReBackMoneyOrderSubmitModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each provider's get is called once per injection, Gson before Application. Any values
     * already in the fields are overwritten.
     */
    public void injectMembers(ReBackMoneyOrderSubmitModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReBackMoneyOrderSubmitModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReBackMoneyOrderSubmitModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
