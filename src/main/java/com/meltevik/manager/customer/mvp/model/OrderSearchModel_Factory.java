/*
 * Supplies OrderSearchModel objects to Dagger by taking a RepositoryManager from the stored
 * provider and passing it to the constructor. No fields are set afterwards.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchModel_Factory implements Factory<OrderSearchModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderSearchModel_Factory(Provider<RepositoryManager> provider) {
        this.repositoryManagerProvider = provider;
    }

    @Override
    public OrderSearchModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }

    /**
     * Queries the provider once per call and constructs a new model each time.
     */
    public static OrderSearchModel provideInstance(Provider<RepositoryManager> provider) {
        return new OrderSearchModel(provider.get());
    }

    public static OrderSearchModel_Factory create(Provider<RepositoryManager> provider) {
        return new OrderSearchModel_Factory(provider);
    }

    /**
     * Skips the provider when the caller already holds a RepositoryManager.
     */
    public static OrderSearchModel newOrderSearchModel(RepositoryManager repositoryManager) {
        return new OrderSearchModel(repositoryManager);
    }
}
