/*
 * Supplies OrderSearchByBuildingAndDateModel objects to Dagger. get() takes a RepositoryManager
 * from the stored provider and passes it to the model's constructor. No further fields are
 * injected.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchByBuildingAndDateModel_Factory implements Factory<OrderSearchByBuildingAndDateModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderSearchByBuildingAndDateModel_Factory(Provider<RepositoryManager> provider) {
        this.repositoryManagerProvider = provider;
    }

    @Override
    public OrderSearchByBuildingAndDateModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }

    /**
     * Each call queries the provider once and returns a freshly constructed model.
     */
    public static OrderSearchByBuildingAndDateModel provideInstance(Provider<RepositoryManager> provider) {
        return new OrderSearchByBuildingAndDateModel(provider.get());
    }

    /**
     * Wraps the provider in a factory that can be handed to the injection graph.
     */
    public static OrderSearchByBuildingAndDateModel_Factory create(Provider<RepositoryManager> provider) {
        return new OrderSearchByBuildingAndDateModel_Factory(provider);
    }

    /**
     * Direct construction for callers that already hold a RepositoryManager.
     */
    public static OrderSearchByBuildingAndDateModel newOrderSearchByBuildingAndDateModel(RepositoryManager repositoryManager) {
        return new OrderSearchByBuildingAndDateModel(repositoryManager);
    }
}
