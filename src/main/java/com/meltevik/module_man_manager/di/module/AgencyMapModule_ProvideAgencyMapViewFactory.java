/*
 * Supplies AgencyMapContract.View by calling the module's provideAgencyMapView on every get(). A
 * null result raises NullPointerException.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyMapModule_ProvideAgencyMapViewFactory implements Factory<AgencyMapContract.View> {
    /**
     * Only state; nothing is cached, so repeated get() calls repeat the module call.
     */
    private final AgencyMapModule module;

    public AgencyMapModule_ProvideAgencyMapViewFactory(AgencyMapModule agencyMapModule) {
        this.module = agencyMapModule;
    }

    @Override
    public AgencyMapContract.View get() {
        return provideInstance(this.module);
    }

    public static AgencyMapContract.View provideInstance(AgencyMapModule agencyMapModule) {
        return proxyProvideAgencyMapView(agencyMapModule);
    }

    public static AgencyMapModule_ProvideAgencyMapViewFactory create(AgencyMapModule agencyMapModule) {
        // Stores the module without calling it.
        return new AgencyMapModule_ProvideAgencyMapViewFactory(agencyMapModule);
    }

    public static AgencyMapContract.View proxyProvideAgencyMapView(AgencyMapModule agencyMapModule) {
        // A null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(agencyMapModule.provideAgencyMapView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
