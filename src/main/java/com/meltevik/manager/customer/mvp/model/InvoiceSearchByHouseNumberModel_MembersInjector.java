/*
 * Fills the mGson and mApplication fields of an InvoiceSearchByHouseNumberModel that has already
 * been constructed. injectMembers pulls one value from each stored provider and hands it to the
 * matching static setter. The model's factory calls those same setters directly with values it
 * fetched itself, so both paths write the fields the same way.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceSearchByHouseNumberModel_MembersInjector implements MembersInjector<InvoiceSearchByHouseNumberModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public InvoiceSearchByHouseNumberModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InvoiceSearchByHouseNumberModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InvoiceSearchByHouseNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is set before Application, and each provider is queried once per call.
     */
    public void injectMembers(InvoiceSearchByHouseNumberModel invoiceSearchByHouseNumberModel) {
        injectMGson(invoiceSearchByHouseNumberModel, this.mGsonProvider.get());
        injectMApplication(invoiceSearchByHouseNumberModel, this.mApplicationProvider.get());
    }

    /**
     * Plain assignment with no null check: a null argument is stored as is, and any earlier value
     * is overwritten.
     */
    public static void injectMGson(InvoiceSearchByHouseNumberModel invoiceSearchByHouseNumberModel, Gson gson) {
        invoiceSearchByHouseNumberModel.mGson = gson;
    }

    public static void injectMApplication(InvoiceSearchByHouseNumberModel invoiceSearchByHouseNumberModel, Application application) {
        invoiceSearchByHouseNumberModel.mApplication = application;
    }
}
