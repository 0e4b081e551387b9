/*
 * Hands Dagger the CooperationProjectListContract.View that CooperationProjectListModule supplies.
 * get calls provideInstance, provideInstance calls the proxy method, and the proxy asks the module
 * for the view and rejects a null result. The module field is set once in the constructor and is
 * the only state. The static create and proxy methods let a component reach the view without
 * keeping a factory instance.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.CooperationProjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperationProjectListModule_ProvideCooperationProjectListView$module_list_releaseFactory implements Factory<CooperationProjectListContract.View> {
    private final CooperationProjectListModule module;

    public CooperationProjectListModule_ProvideCooperationProjectListView$module_list_releaseFactory(CooperationProjectListModule cooperationProjectListModule) {
        this.module = cooperationProjectListModule;
    }

    public static CooperationProjectListModule_ProvideCooperationProjectListView$module_list_releaseFactory create(CooperationProjectListModule cooperationProjectListModule) {
        return new CooperationProjectListModule_ProvideCooperationProjectListView$module_list_releaseFactory(cooperationProjectListModule);
    }

    public static CooperationProjectListContract.View provideInstance(CooperationProjectListModule cooperationProjectListModule) {
        return proxyProvideCooperationProjectListView$module_list_release(cooperationProjectListModule);
    }

    public static CooperationProjectListContract.View proxyProvideCooperationProjectListView$module_list_release(CooperationProjectListModule cooperationProjectListModule) {
        // A null from the module throws a NullPointerException with this message, so the null
        // never reaches the class being injected. The module is asked again on every call, and
        // nothing is cached here.
        return Preconditions.checkNotNull(cooperationProjectListModule.provideCooperationProjectListView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CooperationProjectListContract.View get() {
        return provideInstance(this.module);
    }
}
