/*
 * Supplies this screen's contract Model by handing a concrete ReInvoiceManageModel to the module
 * and exposing the result as the interface type. get() forwards the stored module and provider to
 * the static provideInstance. That method fetches the model and passes it to
 * proxyProvideReInvoiceManageModel, where a null result is rejected.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract;
import com.meltevik.manager.customer.mvp.model.ReInvoiceManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReInvoiceManageModule_ProvideReInvoiceManageModelFactory implements Factory<ReInvoiceManageContract.Model> {
    private final ReInvoiceManageModule module;
    /**
     * Asked again on every get(); whether the same model comes back each time depends on this
     * provider.
     */
    private final Provider<ReInvoiceManageModel> modelProvider;

    public ReInvoiceManageModule_ProvideReInvoiceManageModelFactory(ReInvoiceManageModule module, Provider<ReInvoiceManageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override // javax.inject.Provider
    public ReInvoiceManageContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    /**
     * Static, so the same steps can run without a factory instance, given a module and a provider.
     */
    public static ReInvoiceManageContract.Model provideInstance(ReInvoiceManageModule module, Provider<ReInvoiceManageModel> modelProvider) {
        return proxyProvideReInvoiceManageModel(module, modelProvider.get());
    }

    public static ReInvoiceManageModule_ProvideReInvoiceManageModelFactory create(ReInvoiceManageModule module, Provider<ReInvoiceManageModel> modelProvider) {
        return new ReInvoiceManageModule_ProvideReInvoiceManageModelFactory(module, modelProvider);
    }

    public static ReInvoiceManageContract.Model proxyProvideReInvoiceManageModel(ReInvoiceManageModule instance, ReInvoiceManageModel model) {
        // Throws a NullPointerException with this message if the module returns null, so callers
        // never receive null.
        return Preconditions.checkNotNull(instance.provideReInvoiceManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
