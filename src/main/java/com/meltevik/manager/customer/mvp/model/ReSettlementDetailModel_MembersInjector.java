/*
 * Assigns the Gson and Application fields of a constructed ReSettlementDetailModel.
 * ReSettlementDetailModel_Factory invokes the static setters directly, while injectMembers obtains
 * both values from the providers stored by the constructor.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReSettlementDetailModel_MembersInjector implements MembersInjector<ReSettlementDetailModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Gson comes before Application in the arguments, although the Application field is declared
     * first.
     */
    public ReSettlementDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReSettlementDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReSettlementDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls get on each provider once, Gson then Application, and overwrites the current field
     * values.
     */
    public void injectMembers(ReSettlementDetailModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReSettlementDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReSettlementDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
