/*
 * Writes the mGson and mApplication fields of an existing PerformanceWaitConfirmModel.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. PerformanceWaitConfirmModel_Factory calls those same setters directly after constructing
 * the model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceWaitConfirmModel_MembersInjector implements MembersInjector<PerformanceWaitConfirmModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public PerformanceWaitConfirmModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PerformanceWaitConfirmModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceWaitConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is injected before Application, and each provider is queried once per call.
     */
    public void injectMembers(PerformanceWaitConfirmModel performanceWaitConfirmModel) {
        injectMGson(performanceWaitConfirmModel, this.mGsonProvider.get());
        injectMApplication(performanceWaitConfirmModel, this.mApplicationProvider.get());
    }

    /**
     * Assigns without a null check, so a null argument is stored and any previous value is lost.
     */
    public static void injectMGson(PerformanceWaitConfirmModel performanceWaitConfirmModel, Gson gson) {
        performanceWaitConfirmModel.mGson = gson;
    }

    public static void injectMApplication(PerformanceWaitConfirmModel performanceWaitConfirmModel, Application application) {
        performanceWaitConfirmModel.mApplication = application;
    }
}
