/*
 * Builds SaveDeviceModel instances for the Dagger library. get and provideInstance pull an
 * IRepositoryManager from the stored provider and construct a fresh model, while
 * newSaveDeviceModel takes a manager directly.
 */
package com.meltevik.commonsdk.http;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeviceModel_Factory implements Factory<SaveDeviceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SaveDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SaveDeviceModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static SaveDeviceModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Every call creates a new model and asks the provider again. DaggerSaveDeviceComponent
        // reaches this only behind a DoubleCheck provider, so there it runs once per component.
        return new SaveDeviceModel(repositoryManagerProvider.get());
    }

    public static SaveDeviceModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SaveDeviceModel_Factory(repositoryManagerProvider);
    }

    public static SaveDeviceModel newSaveDeviceModel(IRepositoryManager repositoryManager) {
        return new SaveDeviceModel(repositoryManager);
    }
}
