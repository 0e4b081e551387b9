/*
 * Supplies Dagger's BuildingOrFollowSearchContract.Model binding. On each get call a
 * BuildingOrFollowSearchModel is drawn from the injected provider, handed to
 * BuildingOrFollowSearchModule.provideBuildingOrFollowSearchModel, and the result is null-checked
 * before return. The static create makes a new factory per call, and provideInstance and the proxy
 * method repeat the lookup for callers that hold no factory. No result is cached here.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract;
import com.meltevik.module_man_manager.mvp.model.BuildingOrFollowSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchModelFactory implements Factory<BuildingOrFollowSearchContract.Model> {
    private final BuildingOrFollowSearchModule module;
    private final Provider<BuildingOrFollowSearchModel> modelProvider;

    public BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchModelFactory(BuildingOrFollowSearchModule module,
                                                                                  Provider<BuildingOrFollowSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BuildingOrFollowSearchContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static BuildingOrFollowSearchContract.Model provideInstance(BuildingOrFollowSearchModule module,
                                        Provider<BuildingOrFollowSearchModel> modelProvider) {
        // Obtains the model first, on every call, so a failing provider stops the call before the
        // module method is invoked.
        return proxyProvideBuildingOrFollowSearchModel(module, modelProvider.get());
    }

    public static BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchModelFactory create(BuildingOrFollowSearchModule module,
                                                                                                Provider<BuildingOrFollowSearchModel> modelProvider) {
        return new BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchModelFactory(module, modelProvider);
    }

    public static BuildingOrFollowSearchContract.Model proxyProvideBuildingOrFollowSearchModel(BuildingOrFollowSearchModule instance, BuildingOrFollowSearchModel model) {
        // When the module method returns null, this throws NullPointerException with the given
        // message instead of returning it.
        return Preconditions.checkNotNull(instance.provideBuildingOrFollowSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
