/*
 * Supplies PerformanceWaitConfirmSearchContract.Model objects to Dagger by pairing a
 * PerformanceWaitConfirmSearchModule with a provider of the concrete
 * PerformanceWaitConfirmSearchModel. A call to get() passes the stored pair to provideInstance.
 * That method pulls one model from the provider and hands it to the module's provide method
 * through proxyProvidePerformanceWaitConfirmSearchModel, where a null result is rejected.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConfirmSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchModelFactory
        implements Factory<PerformanceWaitConfirmSearchContract.Model> {
    private final PerformanceWaitConfirmSearchModule module;
    /**
     * Asked once on every get(), so the factory itself caches nothing; any reuse of one model
     * instance depends on how this provider is set up.
     */
    private final Provider<PerformanceWaitConfirmSearchModel> modelProvider;

    public PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchModelFactory(
            PerformanceWaitConfirmSearchModule module, Provider<PerformanceWaitConfirmSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PerformanceWaitConfirmSearchContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PerformanceWaitConfirmSearchContract.Model provideInstance(PerformanceWaitConfirmSearchModule module,
                                                                             Provider<PerformanceWaitConfirmSearchModel> modelProvider) {
        return proxyProvidePerformanceWaitConfirmSearchModel(module, modelProvider.get());
    }

    public static PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchModelFactory create(
            PerformanceWaitConfirmSearchModule module, Provider<PerformanceWaitConfirmSearchModel> modelProvider) {
        return new PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchModelFactory(module,
                modelProvider);
    }

    public static PerformanceWaitConfirmSearchContract.Model proxyProvidePerformanceWaitConfirmSearchModel(
            PerformanceWaitConfirmSearchModule instance, PerformanceWaitConfirmSearchModel model) {
        // Preconditions.checkNotNull throws NullPointerException carrying this message if the
        // module method returns null, so callers of get() never receive null.
        return Preconditions.checkNotNull(
                instance.providePerformanceWaitConfirmSearchModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
