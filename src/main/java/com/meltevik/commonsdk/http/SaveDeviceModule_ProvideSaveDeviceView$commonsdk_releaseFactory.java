/*
 * Produces SaveDeviceContract.View from SaveDeviceModule alone: get, provideInstance and the
 * static proxy call the module's view method in turn.
 */
package com.meltevik.commonsdk.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveDeviceModule_ProvideSaveDeviceView$commonsdk_releaseFactory
        implements Factory<SaveDeviceContract.View> {
    private final SaveDeviceModule module;

    public SaveDeviceModule_ProvideSaveDeviceView$commonsdk_releaseFactory(SaveDeviceModule module) {
        this.module = module;
    }

    @Override
    public SaveDeviceContract.View get() {
        return provideInstance(module);
    }

    public static SaveDeviceContract.View provideInstance(SaveDeviceModule module) {
        return proxyProvideSaveDeviceView$commonsdk_release(module);
    }

    public static SaveDeviceModule_ProvideSaveDeviceView$commonsdk_releaseFactory create(SaveDeviceModule module) {
        return new SaveDeviceModule_ProvideSaveDeviceView$commonsdk_releaseFactory(module);
    }

    public static SaveDeviceContract.View proxyProvideSaveDeviceView$commonsdk_release(SaveDeviceModule instance) {
        // Calls the module on every get, and DaggerSaveDeviceComponent caches the result with
        // DoubleCheck. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideSaveDeviceView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
