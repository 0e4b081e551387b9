/*
 * Hands Dagger a PerformanceWaitConformPreviewContract.Model built from two stored inputs: a
 * PerformanceWaitConformPreviewModule and a provider of the concrete
 * PerformanceWaitConformPreviewModel. Each get() routes through provideInstance, which fetches a
 * model and passes it to proxyProvidePerformanceWaitConformPreviewModel; that static method calls
 * the module and refuses a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConformPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewModelFactory
        implements Factory<PerformanceWaitConformPreviewContract.Model> {
    private final PerformanceWaitConformPreviewModule module;
    private final Provider<PerformanceWaitConformPreviewModel> modelProvider;

    public PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewModelFactory(
            PerformanceWaitConformPreviewModule module,
            Provider<PerformanceWaitConformPreviewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PerformanceWaitConformPreviewContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * Calls modelProvider.get() on every invocation and keeps no result, so repeated calls return
     * whatever the provider and module yield each time.
     */
    public static PerformanceWaitConformPreviewContract.Model provideInstance(PerformanceWaitConformPreviewModule module,
                                        Provider<PerformanceWaitConformPreviewModel> modelProvider) {
        return proxyProvidePerformanceWaitConformPreviewModel(module, modelProvider.get());
    }

    public static PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewModelFactory create(
            PerformanceWaitConformPreviewModule module,
            Provider<PerformanceWaitConformPreviewModel> modelProvider) {
        // Same as calling the constructor; no argument is checked here, so a null module or
        // provider surfaces only on the first get().
        return new PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewModelFactory(module,
                modelProvider);
    }

    public static PerformanceWaitConformPreviewContract.Model proxyProvidePerformanceWaitConformPreviewModel(
            PerformanceWaitConformPreviewModule instance, PerformanceWaitConformPreviewModel model) {
        // If the module's method returns null, checkNotNull throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                instance.providePerformanceWaitConformPreviewModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
