/*
 * Hands out the module's contract View for this screen on each get(). The call goes from
 * provideInstance to proxyProvideReInvoiceSearchByHouseNumberView, which applies the null check.
 * The module's view method takes no arguments, so the module reference is the only state this
 * class keeps.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberViewFactory implements Factory<ReInvoiceSearchByHouseNumberContract.View> {
    /**
     * Kept by reference, so every get() reads whatever view the module holds at that moment.
     */
    private final ReInvoiceSearchByHouseNumberModule module;

    public ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberViewFactory(ReInvoiceSearchByHouseNumberModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReInvoiceSearchByHouseNumberContract.View get() {
        return provideInstance(this.module);
    }

    public static ReInvoiceSearchByHouseNumberContract.View provideInstance(ReInvoiceSearchByHouseNumberModule module) {
        // Static, so the view can be obtained from a module without creating a factory.
        return proxyProvideReInvoiceSearchByHouseNumberView(module);
    }

    public static ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberViewFactory create(ReInvoiceSearchByHouseNumberModule module) {
        return new ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberViewFactory(module);
    }

    public static ReInvoiceSearchByHouseNumberContract.View proxyProvideReInvoiceSearchByHouseNumberView(ReInvoiceSearchByHouseNumberModule instance) {
        // A null view raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideReInvoiceSearchByHouseNumberView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
