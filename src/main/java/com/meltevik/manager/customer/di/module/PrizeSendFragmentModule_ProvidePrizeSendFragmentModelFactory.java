/*
 * Supplies PrizeSendFragmentContract.Model to Dagger. The factory keeps a PrizeSendFragmentModule
 * and a provider of PrizeSendFragmentModel, and each get() draws one model from the provider and
 * passes it to the module's providePrizeSendFragmentModel, refusing a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract;
import com.meltevik.manager.customer.mvp.model.PrizeSendFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeSendFragmentModule_ProvidePrizeSendFragmentModelFactory
        implements Factory<PrizeSendFragmentContract.Model> {
    private final PrizeSendFragmentModule module;
    /**
     * Holds no model itself; it is asked once per get(), so whether models are shared depends on
     * this provider.
     */
    private final Provider<PrizeSendFragmentModel> modelProvider;

    public PrizeSendFragmentModule_ProvidePrizeSendFragmentModelFactory(
            PrizeSendFragmentModule module, Provider<PrizeSendFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PrizeSendFragmentContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PrizeSendFragmentContract.Model provideInstance(PrizeSendFragmentModule module,
                                                                  Provider<PrizeSendFragmentModel> modelProvider) {
        return proxyProvidePrizeSendFragmentModel(module, modelProvider.get());
    }

    public static PrizeSendFragmentModule_ProvidePrizeSendFragmentModelFactory create(
            PrizeSendFragmentModule module, Provider<PrizeSendFragmentModel> modelProvider) {
        // Same effect as the constructor; neither argument is checked, so a null one fails with
        // NullPointerException only on the first get().
        return new PrizeSendFragmentModule_ProvidePrizeSendFragmentModelFactory(module, modelProvider);
    }

    public static PrizeSendFragmentContract.Model proxyProvidePrizeSendFragmentModel(
            PrizeSendFragmentModule instance, PrizeSendFragmentModel model) {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(
                instance.providePrizeSendFragmentModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
