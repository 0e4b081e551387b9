/*
 * Fills in the mGson and mApplication fields of a PerformanceConfirmDetailModel after it has been
 * constructed. injectMembers takes one value from each stored provider and forwards it to the
 * matching static setter. PerformanceConfirmDetailModel_Factory calls those setters directly after
 * construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceConfirmDetailModel_MembersInjector implements MembersInjector<PerformanceConfirmDetailModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public PerformanceConfirmDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PerformanceConfirmDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceConfirmDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson, then Application, querying each provider once.
     */
    public void injectMembers(PerformanceConfirmDetailModel performanceConfirmDetailModel) {
        injectMGson(performanceConfirmDetailModel, this.mGsonProvider.get());
        injectMApplication(performanceConfirmDetailModel, this.mApplicationProvider.get());
    }

    /**
     * Plain field write with no null check, overwriting any earlier value.
     */
    public static void injectMGson(PerformanceConfirmDetailModel performanceConfirmDetailModel, Gson gson) {
        performanceConfirmDetailModel.mGson = gson;
    }

    public static void injectMApplication(PerformanceConfirmDetailModel performanceConfirmDetailModel, Application application) {
        performanceConfirmDetailModel.mApplication = application;
    }
}
