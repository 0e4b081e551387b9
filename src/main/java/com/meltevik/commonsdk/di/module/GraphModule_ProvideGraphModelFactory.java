/*
 * Turns GraphModule.provideGraphModel into a Dagger Factory for GraphContract.Model. get forwards
 * to provideInstance, which takes a GraphModel from modelProvider and passes it to the module
 * through proxyProvideGraphModel.
 */
package com.meltevik.commonsdk.di.module;

import com.meltevik.commonsdk.mvp.contract.GraphContract;
import com.meltevik.commonsdk.mvp.model.GraphModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphModule_ProvideGraphModelFactory implements Factory<GraphContract.Model> {
    
    private final GraphModule module;
    private final Provider<GraphModel> modelProvider;
    
    public GraphModule_ProvideGraphModelFactory(GraphModule module, Provider<GraphModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }
    
    @Override
    public GraphContract.Model get() {
        return provideInstance(module, modelProvider);
    }
    
    public static GraphContract.Model provideInstance(GraphModule module,
                                                      Provider<GraphModel> modelProvider) {
        // Asks modelProvider for a GraphModel on every call and caches nothing, so any sharing
        // depends on the provider given to create.
        return proxyProvideGraphModel(module, modelProvider.get());
    }
    
    public static GraphModule_ProvideGraphModelFactory create(GraphModule module,
                                                              Provider<GraphModel> modelProvider) {
        return new GraphModule_ProvideGraphModelFactory(module, modelProvider);
    }
    
    public static GraphContract.Model proxyProvideGraphModel(GraphModule instance,
                                                             GraphModel model) {
        // A null from provideGraphModel throws a NullPointerException with this message instead of
        // reaching consumers.
        return Preconditions.checkNotNull(instance.provideGraphModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
