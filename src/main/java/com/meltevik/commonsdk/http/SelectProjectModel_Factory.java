package com.meltevik.commonsdk.http;

import com.jess.arms.integration.i;

import d.a.Factory;

import javax.a.Provider;

/**
 * Builds SelectProjectModel around the value taken from repositoryManagerProvider.
 */
public final class SelectProjectModel_Factory implements Factory<SelectProjectModel> {
    private final Provider<i> repositoryManagerProvider;

    public SelectProjectModel_Factory(Provider<i> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelectProjectModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    /**
     * Calls the provider on every invocation, so each result is a new SelectProjectModel.
     */
    public static SelectProjectModel provideInstance(
            Provider<i> repositoryManagerProvider) {
        return new SelectProjectModel(repositoryManagerProvider.get());
    }

    public static SelectProjectModel_Factory create(
            Provider<i> repositoryManagerProvider) {
        return new SelectProjectModel_Factory(repositoryManagerProvider);
    }

    /**
     * Takes the value directly, for callers that already hold one.
     */
    public static SelectProjectModel newSelectProjectModel(i repositoryManager) {
        return new SelectProjectModel(repositoryManager);
    }
}
