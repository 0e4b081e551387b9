/*
 * Adapts SaveDeviceModule's model method into a Dagger Factory for SaveDeviceContract.Model. get
 * goes through provideInstance, which takes a SaveDeviceModel from modelProvider and passes it to
 * the module via the static proxy method.
 */
package com.meltevik.commonsdk.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveDeviceModule_ProvideSaveDeviceModel$commonsdk_releaseFactory
        implements Factory<SaveDeviceContract.Model> {
    private final SaveDeviceModule module;
    private final Provider<SaveDeviceModel> modelProvider;

    public SaveDeviceModule_ProvideSaveDeviceModel$commonsdk_releaseFactory(
            SaveDeviceModule module, Provider<SaveDeviceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SaveDeviceContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static SaveDeviceContract.Model provideInstance(
            SaveDeviceModule module, Provider<SaveDeviceModel> modelProvider) {
        // Asks modelProvider on each call. In DaggerSaveDeviceComponent this factory sits behind
        // DoubleCheck, so the path runs once per component.
        return proxyProvideSaveDeviceModel$commonsdk_release(module, modelProvider.get());
    }

    public static SaveDeviceModule_ProvideSaveDeviceModel$commonsdk_releaseFactory create(
            SaveDeviceModule module, Provider<SaveDeviceModel> modelProvider) {
        return new SaveDeviceModule_ProvideSaveDeviceModel$commonsdk_releaseFactory(module, modelProvider);
    }

    public static SaveDeviceContract.Model proxyProvideSaveDeviceModel$commonsdk_release(
            SaveDeviceModule instance, SaveDeviceModel model) {
        // A null from the module method becomes a NullPointerException with this message, so
        // callers of this method never receive a null model.
        return Preconditions.checkNotNull(
                instance.provideSaveDeviceModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
