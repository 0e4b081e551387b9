/*
 * Supplies OrderListModel objects to Dagger. Each get() fetches a RepositoryManager from the
 * stored provider and hands it to the model's constructor, with no field injection afterwards.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderListModel_Factory(Provider<RepositoryManager> provider) {
        this.repositoryManagerProvider = provider;
    }

    @Override
    public OrderListModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }

    /**
     * Queries the provider once and builds a new model on every call.
     */
    public static OrderListModel provideInstance(Provider<RepositoryManager> provider) {
        return new OrderListModel(provider.get());
    }

    public static OrderListModel_Factory create(Provider<RepositoryManager> provider) {
        return new OrderListModel_Factory(provider);
    }

    /**
     * Takes the RepositoryManager directly, for callers that do not use a provider.
     */
    public static OrderListModel newOrderListModel(RepositoryManager repositoryManager) {
        return new OrderListModel(repositoryManager);
    }
}
