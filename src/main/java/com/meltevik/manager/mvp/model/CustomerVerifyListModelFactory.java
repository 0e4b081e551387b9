/*
 * Dagger factory for CustomerVerifyListModel. get() forwards the stored repository-manager
 * provider to the static provideInstance, which builds a new model around the manager that the
 * provider returns.
 */
package com.meltevik.manager.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerVerifyListModelFactory implements Factory<CustomerVerifyListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CustomerVerifyListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CustomerVerifyListModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static CustomerVerifyListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CustomerVerifyListModelFactory(repositoryManagerProvider);
    }

    /**
     * Static so generated code can build a model without a factory object; nothing is cached, so
     * each call constructs a new model.
     */
    public static CustomerVerifyListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CustomerVerifyListModel(repositoryManagerProvider.get());
    }
}
