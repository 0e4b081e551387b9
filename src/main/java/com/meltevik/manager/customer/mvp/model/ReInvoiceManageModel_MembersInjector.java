/*
 * Sets the Gson and Application fields of a ReInvoiceManageModel after construction.
 * ReInvoiceManageModel_Factory reuses the static setters, and injectMembers pulls both values from
 * the providers captured by the constructor.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReInvoiceManageModel_MembersInjector implements MembersInjector<ReInvoiceManageModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Takes the Gson provider before the Application provider, opposite to the order the fields
     * are declared in.
     */
    public ReInvoiceManageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ReInvoiceManageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReInvoiceManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Reads each provider once per call, Gson first, and overwrites any existing field values on
     * the instance.
     */
    public void injectMembers(ReInvoiceManageModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(ReInvoiceManageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ReInvoiceManageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
