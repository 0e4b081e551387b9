/*
 * Writes the Gson and Application fields of a ReInvoiceSearchByHouseNumberModel that already
 * exists. The static setters are shared with ReInvoiceSearchByHouseNumberModel_Factory, and
 * injectMembers combines them with the two providers held here, so both paths assign the fields
 * the same way.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReInvoiceSearchByHouseNumberModel_MembersInjector implements MembersInjector<ReInvoiceSearchByHouseNumberModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * The parameter order is Gson, then Application, which is reversed from the field declarations
     * above. Keep create consistent with it.
     */
    public ReInvoiceSearchByHouseNumberModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReInvoiceSearchByHouseNumberModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReInvoiceSearchByHouseNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * One get per provider on each call, Gson first. Repeated calls replace the previously
     * assigned values.
     */
    public void injectMembers(ReInvoiceSearchByHouseNumberModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReInvoiceSearchByHouseNumberModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReInvoiceSearchByHouseNumberModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
