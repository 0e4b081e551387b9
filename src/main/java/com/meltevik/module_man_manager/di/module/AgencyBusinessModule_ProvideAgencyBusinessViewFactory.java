/*
 * Supplies AgencyBusinessContract.View by calling the module's provideAgencyBusinessView on each
 * get(). A null result raises NullPointerException.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyBusinessModule_ProvideAgencyBusinessViewFactory implements Factory<AgencyBusinessContract.View> {
    /**
     * Sole state; no View is cached between get() calls.
     */
    private final AgencyBusinessModule module;

    public AgencyBusinessModule_ProvideAgencyBusinessViewFactory(AgencyBusinessModule agencyBusinessModule) {
        this.module = agencyBusinessModule;
    }

    @Override
    public AgencyBusinessContract.View get() {
        return provideInstance(this.module);
    }

    public static AgencyBusinessContract.View provideInstance(AgencyBusinessModule agencyBusinessModule) {
        // Takes no dependency beyond the module.
        return proxyProvideAgencyBusinessView(agencyBusinessModule);
    }

    public static AgencyBusinessModule_ProvideAgencyBusinessViewFactory create(AgencyBusinessModule agencyBusinessModule) {
        return new AgencyBusinessModule_ProvideAgencyBusinessViewFactory(agencyBusinessModule);
    }

    public static AgencyBusinessContract.View proxyProvideAgencyBusinessView(AgencyBusinessModule agencyBusinessModule) {
        // The non-null check guards every path into the module's View method.
        return Preconditions.checkNotNull(agencyBusinessModule.provideAgencyBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
