/*
 * Sets the mGson and mApplication fields of an already constructed PerformanceAlreadyConfirmModel.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. PerformanceAlreadyConfirmModel_Factory calls the same setters right after construction,
 * so fields are written identically on both paths.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceAlreadyConfirmModel_MembersInjector implements MembersInjector<PerformanceAlreadyConfirmModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public PerformanceAlreadyConfirmModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PerformanceAlreadyConfirmModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PerformanceAlreadyConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is written first, then Application, and each provider is queried once per call.
     */
    public void injectMembers(PerformanceAlreadyConfirmModel performanceAlreadyConfirmModel) {
        injectMGson(performanceAlreadyConfirmModel, this.mGsonProvider.get());
        injectMApplication(performanceAlreadyConfirmModel, this.mApplicationProvider.get());
    }

    /**
     * Assigns without a null check; any previous value is replaced.
     */
    public static void injectMGson(PerformanceAlreadyConfirmModel performanceAlreadyConfirmModel, Gson gson) {
        performanceAlreadyConfirmModel.mGson = gson;
    }

    public static void injectMApplication(PerformanceAlreadyConfirmModel performanceAlreadyConfirmModel, Application application) {
        performanceAlreadyConfirmModel.mApplication = application;
    }
}
