/*
 * Supplies CommonRefreshInvoiceContract.View from
 * CommonRefreshInvoiceModule.provideCommonRefreshInvoiceView, which takes no inputs, and refuses
 * null. Instance callers use the constructor or create and then get(), which asks the module on
 * every call. Static callers use provideInstance, which forwards to
 * proxyProvideCommonRefreshInvoiceView.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider Factory class for CommonRefreshInvoiceModule.
 */
public final class CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceViewFactory
        implements Factory<CommonRefreshInvoiceContract.View> {

    private final CommonRefreshInvoiceModule module;

    public CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceViewFactory(
            CommonRefreshInvoiceModule module) {
        this.module = module;
    }

    @Override
    public CommonRefreshInvoiceContract.View get() {
        // this.module is needed because the local holding the view is also named module.
        CommonRefreshInvoiceContract.View module = this.module.provideCommonRefreshInvoiceView();
        return Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommonRefreshInvoiceContract.View provideInstance(CommonRefreshInvoiceModule module) {
        return proxyProvideCommonRefreshInvoiceView(module);
    }

    public static CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceViewFactory create(CommonRefreshInvoiceModule module) {
        // Only keeps the module; no view is built here.
        return new CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceViewFactory(module);
    }

    public static CommonRefreshInvoiceContract.View proxyProvideCommonRefreshInvoiceView(
            CommonRefreshInvoiceModule instance) {
        // Throws NullPointerException with this message if the module returns null, matching
        // get().
        return Preconditions.checkNotNull(instance.provideCommonRefreshInvoiceView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
