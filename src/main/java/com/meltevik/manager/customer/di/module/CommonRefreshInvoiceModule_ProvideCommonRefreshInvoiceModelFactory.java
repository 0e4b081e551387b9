/*
 * Supplies CommonRefreshInvoiceContract.Model by taking a CommonRefreshInvoiceModel from
 * modelProvider, passing it to CommonRefreshInvoiceModule.provideCommonRefreshInvoiceModel, and
 * requiring a non-null result. The factory path, create followed by get(), reads both inputs from
 * final fields and repeats the work on each call. On the static path, provideInstance resolves the
 * provider and proxyProvideCommonRefreshInvoiceModel applies the module and the null check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract;
import com.meltevik.manager.customer.mvp.model.CommonRefreshInvoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider Factory class for CommonRefreshInvoiceModule.
 */
public final class CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceModelFactory
        implements Factory<CommonRefreshInvoiceContract.Model> {

    private final CommonRefreshInvoiceModule module;
    /**
     * Construction only stores this provider; a model is requested only when get() or
     * provideInstance runs.
     */
    private final Provider<CommonRefreshInvoiceModel> modelProvider;

    public CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceModelFactory(CommonRefreshInvoiceModule module,
                                                                              Provider<CommonRefreshInvoiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonRefreshInvoiceContract.Model get() {
        // Argument evaluation asks the provider before the module method runs. The field is
        // reached as this.module since the local reuses that name.
        CommonRefreshInvoiceContract.Model module =
                this.module.provideCommonRefreshInvoiceModel(modelProvider.get());
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommonRefreshInvoiceContract.Model provideInstance(CommonRefreshInvoiceModule module,
                                                                     Provider<CommonRefreshInvoiceModel> modelProvider) {
        return proxyProvideCommonRefreshInvoiceModel(module, modelProvider.get());
    }

    public static CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceModelFactory create(CommonRefreshInvoiceModule module,
                                                                                            Provider<CommonRefreshInvoiceModel> modelProvider) {
        return new CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceModelFactory(module, modelProvider);
    }

    public static CommonRefreshInvoiceContract.Model proxyProvideCommonRefreshInvoiceModel(
            CommonRefreshInvoiceModule instance, CommonRefreshInvoiceModel model) {
        // A null result from the module throws NullPointerException here, carrying the message
        // below.
        return Preconditions.checkNotNull(instance.provideCommonRefreshInvoiceModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
