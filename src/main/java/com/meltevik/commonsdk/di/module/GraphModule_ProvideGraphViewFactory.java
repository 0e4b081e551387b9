/*
 * Supplies GraphContract.View by calling GraphModule.provideGraphView through get, provideInstance
 * and proxyProvideGraphView in turn. It needs no other dependency, so the module is its only
 * state.
 */
package com.meltevik.commonsdk.di.module;

import com.meltevik.commonsdk.mvp.contract.GraphContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphModule_ProvideGraphViewFactory implements Factory<GraphContract.View> {
    
    private final GraphModule module;
    
    public GraphModule_ProvideGraphViewFactory(GraphModule module) {
        this.module = module;
    }
    
    @Override
    public GraphContract.View get() {
        return provideInstance(module);
    }
    
    public static GraphContract.View provideInstance(GraphModule module) {
        return proxyProvideGraphView(module);
    }
    
    public static GraphModule_ProvideGraphViewFactory create(GraphModule module) {
        return new GraphModule_ProvideGraphViewFactory(module);
    }
    
    public static GraphContract.View proxyProvideGraphView(GraphModule instance) {
        // Every call asks the module again, and a null result throws a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(instance.provideGraphView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
