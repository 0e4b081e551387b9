package com.meltevik.manager.mvp.model;

import com.jess.arms.integration.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates one WorkbenchModel per get(). Each model wraps whatever the Provider<i> returns at that
 * moment.
 */
public final class WorkbenchModelFactory implements Factory<WorkbenchModel> {
    private final Provider<i> repositoryManagerProvider;

    public WorkbenchModelFactory(Provider<i> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WorkbenchModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static WorkbenchModelFactory create(Provider<i> repositoryManagerProvider) {
        return new WorkbenchModelFactory(repositoryManagerProvider);
    }

    /**
     * Kept static and apart from get() so the same construction can be reused without a factory
     * object.
     */
    public static WorkbenchModel provideInstance(Provider<i> repositoryManagerProvider) {
        return new WorkbenchModel(repositoryManagerProvider.get());
    }
}
