/*
 * Dagger factory for MainModel. create() wraps a repository-manager provider, and every get() call
 * goes through provideInstance to construct a fresh MainModel from that provider's current
 * IRepositoryManager.
 */
package com.meltevik.manager.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }

    /**
     * The manager is fetched at this point, not when the factory is created.
     */
    public static MainModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModel(repositoryManagerProvider.get());
    }
}
