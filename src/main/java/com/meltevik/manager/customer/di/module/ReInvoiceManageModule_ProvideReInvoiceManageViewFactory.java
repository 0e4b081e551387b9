/*
 * Hands out the module's contract View for this screen on each get(). The call passes through
 * provideInstance to proxyProvideReInvoiceManageView, which checks for null. No provider is needed
 * because the module's view method takes no arguments.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReInvoiceManageModule_ProvideReInvoiceManageViewFactory implements Factory<ReInvoiceManageContract.View> {
    /**
     * Held by reference; the view returned is whatever this module holds at the time of the call.
     */
    private final ReInvoiceManageModule module;

    public ReInvoiceManageModule_ProvideReInvoiceManageViewFactory(ReInvoiceManageModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReInvoiceManageContract.View get() {
        return provideInstance(this.module);
    }

    public static ReInvoiceManageContract.View provideInstance(ReInvoiceManageModule module) {
        return proxyProvideReInvoiceManageView(module);
    }

    public static ReInvoiceManageModule_ProvideReInvoiceManageViewFactory create(ReInvoiceManageModule module) {
        return new ReInvoiceManageModule_ProvideReInvoiceManageViewFactory(module);
    }

    public static ReInvoiceManageContract.View proxyProvideReInvoiceManageView(ReInvoiceManageModule instance) {
        // A null view ends in a NullPointerException with this message rather than being returned.
        return Preconditions.checkNotNull(instance.provideReInvoiceManageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
