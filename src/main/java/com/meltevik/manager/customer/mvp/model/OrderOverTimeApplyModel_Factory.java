/*
 * Builds OrderOverTimeApplyModel objects for Dagger in two stages. The RepositoryManager from its
 * provider goes to the constructor, and then the Gson and Application values are written into the
 * finished object through OrderOverTimeApplyModel_MembersInjector. get() delegates to the static
 * provideInstance using the three stored providers, and create is the usual way to obtain a
 * factory from those providers.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOverTimeApplyModel_Factory implements Factory<OrderOverTimeApplyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderOverTimeApplyModel_Factory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderOverTimeApplyModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * Fields can only be written once the object exists, so construction comes first. Gson is set
     * before Application, with one provider query each.
     */
    public static OrderOverTimeApplyModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        OrderOverTimeApplyModel orderOverTimeApplyModel = new OrderOverTimeApplyModel(repositoryManagerProvider.get());
        OrderOverTimeApplyModel_MembersInjector.injectMGson(orderOverTimeApplyModel, mGsonProvider.get());
        OrderOverTimeApplyModel_MembersInjector.injectMApplication(orderOverTimeApplyModel, mApplicationProvider.get());
        return orderOverTimeApplyModel;
    }

    public static OrderOverTimeApplyModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderOverTimeApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only: mGson and mApplication are left unset here.
     */
    public static OrderOverTimeApplyModel newOrderOverTimeApplyModel(RepositoryManager repositoryManager) {
        return new OrderOverTimeApplyModel(repositoryManager);
    }
}
