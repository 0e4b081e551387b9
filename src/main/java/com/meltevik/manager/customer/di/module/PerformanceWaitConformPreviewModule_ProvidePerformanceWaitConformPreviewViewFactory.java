/*
 * Gives Dagger a PerformanceWaitConformPreviewContract.View taken from a
 * PerformanceWaitConformPreviewModule, with get(), provideInstance and
 * proxyProvidePerformanceWaitConformPreviewView each delegating to the next until the module is
 * asked for the view.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewViewFactory
        implements Factory<PerformanceWaitConformPreviewContract.View> {
    private final PerformanceWaitConformPreviewModule module;

    public PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewViewFactory(
            PerformanceWaitConformPreviewModule module) {
        this.module = module;
    }

    @Override
    public PerformanceWaitConformPreviewContract.View get() {
        // No caching: every call reaches the module again, so repeated gets return whatever the
        // module returns each time.
        return provideInstance(module);
    }

    public static PerformanceWaitConformPreviewContract.View provideInstance(PerformanceWaitConformPreviewModule module) {
        return proxyProvidePerformanceWaitConformPreviewView(module);
    }

    public static PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewViewFactory create(
            PerformanceWaitConformPreviewModule module) {
        // Equivalent to the public constructor; the module is stored unchecked.
        return new PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewViewFactory(module);
    }

    public static PerformanceWaitConformPreviewContract.View proxyProvidePerformanceWaitConformPreviewView(
            PerformanceWaitConformPreviewModule instance) {
        // A null from providePerformanceWaitConformPreviewView becomes a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                instance.providePerformanceWaitConformPreviewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
