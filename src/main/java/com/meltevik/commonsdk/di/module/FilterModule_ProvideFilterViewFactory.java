/*
 * Every request for the view runs the same path: get passes the held module to provideInstance,
 * which calls proxyProvideFilterView to ask the module and reject a null result.
 */
package com.meltevik.commonsdk.di.module;

import com.meltevik.commonsdk.mvp.contract.FilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FilterContract.View directly from module.provideFilterView and takes no other
 * dependencies.
 */
public final class FilterModule_ProvideFilterViewFactory implements Factory<FilterContract.View> {
    
    private final FilterModule module;
    
    public FilterModule_ProvideFilterViewFactory(FilterModule module) {
        this.module = module;
    }
    
    @Override
    public FilterContract.View get() {
        // Nothing is cached here, so each get calls provideFilterView again.
        return provideInstance(module);
    }
    
    public static FilterContract.View provideInstance(FilterModule module) {
        return proxyProvideFilterView(module);
    }
    
    public static FilterModule_ProvideFilterViewFactory create(FilterModule module) {
        return new FilterModule_ProvideFilterViewFactory(module);
    }
    
    public static FilterContract.View proxyProvideFilterView(FilterModule instance) {
        // A null from provideFilterView throws a NullPointerException carrying this message rather
        // than handing null to the injected class.
        return Preconditions.checkNotNull(instance.provideFilterView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
