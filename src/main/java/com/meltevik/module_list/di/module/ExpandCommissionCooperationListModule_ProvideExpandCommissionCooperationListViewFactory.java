/*
 * Gives Dagger the ExpandCommissionCooperationListContract.View that
 * ExpandCommissionCooperationListModule provides. Control runs from get to provideInstance to the
 * proxy method, which calls the module's no-argument provide method and checks the result for
 * null. The only state is the module captured at construction. The create method and the other
 * static methods allow use without keeping a factory object.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListViewFactory implements Factory<ExpandCommissionCooperationListContract.View> {
    /**
     * The module is asked for the view on each get, and this factory caches no result.
     */
    private final ExpandCommissionCooperationListModule module;

    public ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListViewFactory(ExpandCommissionCooperationListModule expandCommissionCooperationListModule) {
        this.module = expandCommissionCooperationListModule;
    }

    public static ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListViewFactory create(ExpandCommissionCooperationListModule expandCommissionCooperationListModule) {
        return new ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListViewFactory(expandCommissionCooperationListModule);
    }

    public static ExpandCommissionCooperationListContract.View provideInstance(ExpandCommissionCooperationListModule expandCommissionCooperationListModule) {
        return proxyProvideExpandCommissionCooperationListView(expandCommissionCooperationListModule);
    }

    public static ExpandCommissionCooperationListContract.View proxyProvideExpandCommissionCooperationListView(ExpandCommissionCooperationListModule expandCommissionCooperationListModule) {
        // Throws a NullPointerException with this message if the module returns null, so injection
        // fails at this point rather than later.
        return Preconditions.checkNotNull(expandCommissionCooperationListModule.provideExpandCommissionCooperationListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpandCommissionCooperationListContract.View get() {
        return provideInstance(this.module);
    }
}
