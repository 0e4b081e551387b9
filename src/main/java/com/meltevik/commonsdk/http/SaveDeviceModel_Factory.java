package com.meltevik.commonsdk.http;

import com.jess.arms.integration.i;

import d.a.Factory;

import javax.a.Provider;

/**
 * Builds SaveDeviceModel around the value taken from repositoryManagerProvider.
 */
public final class SaveDeviceModel_Factory implements Factory<SaveDeviceModel> {
    private final Provider<i> repositoryManagerProvider;

    public SaveDeviceModel_Factory(Provider<i> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SaveDeviceModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    /**
     * Calls the provider on every invocation, so each result is a new SaveDeviceModel.
     */
    public static SaveDeviceModel provideInstance(
            Provider<i> repositoryManagerProvider) {
        return new SaveDeviceModel(repositoryManagerProvider.get());
    }

    public static SaveDeviceModel_Factory create(
            Provider<i> repositoryManagerProvider) {
        return new SaveDeviceModel_Factory(repositoryManagerProvider);
    }

    /**
     * Takes the value directly, for callers that already hold one.
     */
    public static SaveDeviceModel newSaveDeviceModel(i repositoryManager) {
        return new SaveDeviceModel(repositoryManager);
    }
}
