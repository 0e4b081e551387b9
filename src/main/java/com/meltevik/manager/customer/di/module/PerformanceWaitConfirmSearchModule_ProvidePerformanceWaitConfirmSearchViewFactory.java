/*
 * Supplies PerformanceWaitConfirmSearchContract.View objects to Dagger from a
 * PerformanceWaitConfirmSearchModule alone: get() calls provideInstance, which calls
 * proxyProvidePerformanceWaitConfirmSearchView, which asks the module for its view and rejects
 * null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchViewFactory
        implements Factory<PerformanceWaitConfirmSearchContract.View> {
    /**
     * The only input; the view method takes no arguments, so whatever it returns comes from the
     * module itself, and a null module fails only when get() is first called.
     */
    private final PerformanceWaitConfirmSearchModule module;

    public PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchViewFactory(
            PerformanceWaitConfirmSearchModule module) {
        this.module = module;
    }

    @Override
    public PerformanceWaitConfirmSearchContract.View get() {
        return provideInstance(module);
    }

    public static PerformanceWaitConfirmSearchContract.View provideInstance(PerformanceWaitConfirmSearchModule module) {
        return proxyProvidePerformanceWaitConfirmSearchView(module);
    }

    public static PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchViewFactory create(
            PerformanceWaitConfirmSearchModule module) {
        return new PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchViewFactory(module);
    }

    public static PerformanceWaitConfirmSearchContract.View proxyProvidePerformanceWaitConfirmSearchView(
            PerformanceWaitConfirmSearchModule instance) {
        // A null view from the module raises NullPointerException with the message below instead
        // of reaching the caller.
        return Preconditions.checkNotNull(
                instance.providePerformanceWaitConfirmSearchView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
