/*
 * Supplies AgencyBusinessListFragmentContract.View. The module's
 * provideAgencyBusinessListFragmentView is called on each get(), and a null result is turned into
 * a NullPointerException.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentViewFactory implements Factory<AgencyBusinessListFragmentContract.View> {
    /**
     * Only dependency; nothing is memoized here, so each get() produces whatever the module
     * returns at that moment.
     */
    private final AgencyBusinessListFragmentModule module;

    public AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentViewFactory(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule) {
        this.module = agencyBusinessListFragmentModule;
    }

    @Override
    public AgencyBusinessListFragmentContract.View get() {
        // Delegates through provideInstance, so direct static callers and factory users share the
        // same null check.
        return provideInstance(this.module);
    }

    public static AgencyBusinessListFragmentContract.View provideInstance(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule) {
        return proxyProvideAgencyBusinessListFragmentView(agencyBusinessListFragmentModule);
    }

    public static AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentViewFactory create(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule) {
        // Stores the module only; the module method is not called yet.
        return new AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentViewFactory(agencyBusinessListFragmentModule);
    }

    public static AgencyBusinessListFragmentContract.View proxyProvideAgencyBusinessListFragmentView(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule) {
        // If the module hands back null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(agencyBusinessListFragmentModule.provideAgencyBusinessListFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
