/*
 * Dagger factory for WorkbenchModel. It stores one IRepositoryManager provider; get() delegates to
 * provideInstance, which passes the provided manager into a newly constructed WorkbenchModel.
 */
package com.meltevik.manager.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchModelFactory implements Factory<WorkbenchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WorkbenchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WorkbenchModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static WorkbenchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WorkbenchModelFactory(repositoryManagerProvider);
    }

    /**
     * Each call creates a separate model; this factory keeps no instance between calls.
     */
    public static WorkbenchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WorkbenchModel(repositoryManagerProvider.get());
    }
}
