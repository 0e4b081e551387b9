/*
 * Writes the mGson and mApplication fields of an existing OrderOverTimeApplyModel. injectMembers
 * fetches one value from each stored provider and passes it to the matching static setter.
 * OrderOverTimeApplyModel_Factory reuses those setters after construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOverTimeApplyModel_MembersInjector implements MembersInjector<OrderOverTimeApplyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public OrderOverTimeApplyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderOverTimeApplyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderOverTimeApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson first, then Application, querying each provider once.
     */
    public void injectMembers(OrderOverTimeApplyModel orderOverTimeApplyModel) {
        injectMGson(orderOverTimeApplyModel, this.mGsonProvider.get());
        injectMApplication(orderOverTimeApplyModel, this.mApplicationProvider.get());
    }

    /**
     * Direct field write with no null check, so it replaces whatever the field held before.
     */
    public static void injectMGson(OrderOverTimeApplyModel orderOverTimeApplyModel, Gson gson) {
        orderOverTimeApplyModel.mGson = gson;
    }

    public static void injectMApplication(OrderOverTimeApplyModel orderOverTimeApplyModel, Application application) {
        orderOverTimeApplyModel.mApplication = application;
    }
}
