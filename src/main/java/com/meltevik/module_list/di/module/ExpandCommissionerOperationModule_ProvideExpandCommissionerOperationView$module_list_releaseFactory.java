/*
 * Gives Dagger the ExpandCommissionerOperationContract.View that ExpandCommissionerOperationModule
 * provides. get forwards the stored module to provideInstance, which calls the proxy. The proxy
 * calls the module's view method and checks the result for null. The module, captured at
 * construction, is the only state, and the static methods let a component get the view without a
 * factory instance.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationView$module_list_releaseFactory implements Factory<ExpandCommissionerOperationContract.View> {
    /**
     * Asked for the view on each get. This factory caches nothing.
     */
    private final ExpandCommissionerOperationModule module;

    public ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationView$module_list_releaseFactory(ExpandCommissionerOperationModule expandCommissionerOperationModule) {
        this.module = expandCommissionerOperationModule;
    }

    public static ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationView$module_list_releaseFactory create(ExpandCommissionerOperationModule expandCommissionerOperationModule) {
        return new ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationView$module_list_releaseFactory(expandCommissionerOperationModule);
    }

    public static ExpandCommissionerOperationContract.View provideInstance(ExpandCommissionerOperationModule expandCommissionerOperationModule) {
        return proxyProvideExpandCommissionerOperationView$module_list_release(expandCommissionerOperationModule);
    }

    public static ExpandCommissionerOperationContract.View proxyProvideExpandCommissionerOperationView$module_list_release(ExpandCommissionerOperationModule expandCommissionerOperationModule) {
        // A null view throws a NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(expandCommissionerOperationModule.provideExpandCommissionerOperationView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpandCommissionerOperationContract.View get() {
        return provideInstance(this.module);
    }
}
