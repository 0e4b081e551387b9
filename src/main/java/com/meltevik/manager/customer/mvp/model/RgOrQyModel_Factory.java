/*
 * Supplies RgOrQyModel instances to Dagger by passing the repository manager from the stored
 * provider to the model's constructor. Unlike the neighbouring model factories, it assigns no Gson
 * or Application fields after construction. get, provideInstance and newRgOrQyModel all build a
 * new model each time they are called.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RgOrQyModel_Factory implements Factory<RgOrQyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RgOrQyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override // javax.inject.Provider
    public RgOrQyModel get() {
        // Every call reads the provider again and returns a distinct RgOrQyModel.
        return provideInstance(this.repositoryManagerProvider);
    }

    public static RgOrQyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RgOrQyModel(repositoryManagerProvider.get());
    }

    public static RgOrQyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RgOrQyModel_Factory(repositoryManagerProvider);
    }

    /**
     * Equivalent to provideInstance, but for a caller that already holds the repository manager
     * instead of a provider.
     */
    public static RgOrQyModel newRgOrQyModel(IRepositoryManager repositoryManager) {
        return new RgOrQyModel(repositoryManager);
    }
}
