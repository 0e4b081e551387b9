/*
 * Creates SelectProjectModel instances. get and provideInstance fetch an IRepositoryManager from
 * the stored provider and construct a new model, whereas newSelectProjectModel accepts a manager
 * already in hand.
 */
package com.meltevik.commonsdk.http;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProjectModel_Factory implements Factory<SelectProjectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SelectProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelectProjectModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static SelectProjectModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Every call makes a new model and queries the provider again.
        // DaggerSelectProjectComponent reaches this only behind a DoubleCheck provider, so there
        // it runs once per component.
        return new SelectProjectModel(repositoryManagerProvider.get());
    }

    public static SelectProjectModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SelectProjectModel_Factory(repositoryManagerProvider);
    }

    public static SelectProjectModel newSelectProjectModel(IRepositoryManager repositoryManager) {
        return new SelectProjectModel(repositoryManager);
    }
}
