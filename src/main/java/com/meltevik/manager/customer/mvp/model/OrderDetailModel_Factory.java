/*
 * Supplies OrderDetailModel objects to Dagger by taking a RepositoryManager from the stored
 * provider and passing it to the model's constructor. No fields are set after construction.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderDetailModel_Factory(Provider<RepositoryManager> provider) {
        this.repositoryManagerProvider = provider;
    }

    @Override
    public OrderDetailModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }

    /**
     * The provider is queried on every call, and a new OrderDetailModel is constructed each time.
     */
    public static OrderDetailModel provideInstance(Provider<RepositoryManager> provider) {
        return new OrderDetailModel(provider.get());
    }

    public static OrderDetailModel_Factory create(Provider<RepositoryManager> provider) {
        return new OrderDetailModel_Factory(provider);
    }

    /**
     * For callers that already hold a RepositoryManager and do not need a provider.
     */
    public static OrderDetailModel newOrderDetailModel(RepositoryManager repositoryManager) {
        return new OrderDetailModel(repositoryManager);
    }
}
