package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderOverTimeApplyModel and then sets its Gson and Application fields. Every get() call
 * produces a new instance.
 */
public final class OrderOverTimeApplyModel_Factory implements Factory<OrderOverTimeApplyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * Parameters come in the order repository manager, Gson, Application; create() passes them in
     * that same order.
     */
    public OrderOverTimeApplyModel_Factory(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public OrderOverTimeApplyModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    public static OrderOverTimeApplyModel provideInstance(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        // Fields are assigned only after the constructor returns, so the constructor must not rely
        // on mGson or mApplication.
        OrderOverTimeApplyModel orderOverTimeApplyModel = new OrderOverTimeApplyModel(provider.get());
        OrderOverTimeApplyModel_MembersInjector.injectMGson(orderOverTimeApplyModel, provider2.get());
        OrderOverTimeApplyModel_MembersInjector.injectMApplication(orderOverTimeApplyModel, provider3.get());
        return orderOverTimeApplyModel;
    }

    public static OrderOverTimeApplyModel_Factory create(Provider<RepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new OrderOverTimeApplyModel_Factory(provider, provider2, provider3);
    }

    /**
     * Leaves the Gson and Application fields unassigned. A caller needing them must inject them
     * separately.
     */
    public static OrderOverTimeApplyModel newOrderOverTimeApplyModel(RepositoryManager repositoryManager) {
        return new OrderOverTimeApplyModel(repositoryManager);
    }
}
