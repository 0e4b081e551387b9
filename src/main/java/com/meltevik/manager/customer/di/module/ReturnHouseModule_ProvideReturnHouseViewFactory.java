/*
 * Returns the module's contract View for this screen on each get(). The call passes through
 * provideInstance to proxyProvideReturnHouseView, which checks for null. The module's view method
 * takes no arguments, so no provider is held.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnHouseModule_ProvideReturnHouseViewFactory implements Factory<ReturnHouseContract.View> {
    /**
     * Held by reference, so the view returned is whatever the module holds at call time.
     */
    private final ReturnHouseModule module;

    public ReturnHouseModule_ProvideReturnHouseViewFactory(ReturnHouseModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReturnHouseContract.View get() {
        return provideInstance(this.module);
    }

    public static ReturnHouseContract.View provideInstance(ReturnHouseModule module) {
        return proxyProvideReturnHouseView(module);
    }

    public static ReturnHouseModule_ProvideReturnHouseViewFactory create(ReturnHouseModule module) {
        return new ReturnHouseModule_ProvideReturnHouseViewFactory(module);
    }

    public static ReturnHouseContract.View proxyProvideReturnHouseView(ReturnHouseModule instance) {
        // A null view throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideReturnHouseView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
