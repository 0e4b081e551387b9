/*
 * Supplies the BuildingOrFollowSearchContract.View binding by calling
 * BuildingOrFollowSearchModule.provideBuildingOrFollowSearchView each time get runs. The view is
 * not cached, so whether repeated calls share one object depends on the module method.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchViewFactory implements Factory<BuildingOrFollowSearchContract.View> {
    /**
     * The single module object used by every get call on this factory.
     */
    private final BuildingOrFollowSearchModule module;

    public BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchViewFactory(BuildingOrFollowSearchModule module) {
        this.module = module;
    }

    @Override
    public BuildingOrFollowSearchContract.View get() {
        return provideInstance(this.module);
    }

    public static BuildingOrFollowSearchContract.View provideInstance(BuildingOrFollowSearchModule module) {
        return proxyProvideBuildingOrFollowSearchView(module);
    }

    public static BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchViewFactory create(BuildingOrFollowSearchModule module) {
        return new BuildingOrFollowSearchModule_ProvideBuildingOrFollowSearchViewFactory(module);
    }

    public static BuildingOrFollowSearchContract.View proxyProvideBuildingOrFollowSearchView(BuildingOrFollowSearchModule instance) {
        // Preconditions.checkNotNull rejects a null view with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideBuildingOrFollowSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
