/*
 * Supplies AgencyBusinessDetailContract.View by asking the module's
 * provideAgencyBusinessDetailView on every get(). A null result raises NullPointerException.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyBusinessDetailModule_ProvideAgencyBusinessDetailViewFactory implements Factory<AgencyBusinessDetailContract.View> {
    /**
     * The factory's sole state; no View is cached, so repeated get() calls repeat the module call.
     */
    private final AgencyBusinessDetailModule module;

    public AgencyBusinessDetailModule_ProvideAgencyBusinessDetailViewFactory(AgencyBusinessDetailModule agencyBusinessDetailModule) {
        this.module = agencyBusinessDetailModule;
    }

    @Override
    public AgencyBusinessDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static AgencyBusinessDetailContract.View provideInstance(AgencyBusinessDetailModule agencyBusinessDetailModule) {
        // Takes no other dependency, so the View comes entirely from the module.
        return proxyProvideAgencyBusinessDetailView(agencyBusinessDetailModule);
    }

    public static AgencyBusinessDetailModule_ProvideAgencyBusinessDetailViewFactory create(AgencyBusinessDetailModule agencyBusinessDetailModule) {
        return new AgencyBusinessDetailModule_ProvideAgencyBusinessDetailViewFactory(agencyBusinessDetailModule);
    }

    public static AgencyBusinessDetailContract.View proxyProvideAgencyBusinessDetailView(AgencyBusinessDetailModule agencyBusinessDetailModule) {
        // The non-null check applies on every call path, whether through get(), provideInstance or
        // this method directly.
        return Preconditions.checkNotNull(agencyBusinessDetailModule.provideAgencyBusinessDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
