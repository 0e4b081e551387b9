/*
 * Supplies AgencyBusinessListFragmentContract.Model for a fragment's graph. get() pulls an
 * AgencyBusinessListFragmentModel from the stored provider and passes it to the module's
 * provideAgencyBusinessListFragmentModel. It returns the result only if it is non-null. The static
 * create, provideInstance and proxy methods expose the same chain at three levels: build a
 * factory, resolve from a provider, or convert an already-built model.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentModelFactory implements Factory<AgencyBusinessListFragmentContract.Model> {
    private final AgencyBusinessListFragmentModule module;
    /**
     * Called once per get(); the factory adds no caching, so the provider supplied decides whether
     * one model is shared.
     */
    private final Provider<AgencyBusinessListFragmentModel> modelProvider;

    public AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentModelFactory(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule, Provider<AgencyBusinessListFragmentModel> provider) {
        this.module = agencyBusinessListFragmentModule;
        this.modelProvider = provider;
    }

    @Override
    public AgencyBusinessListFragmentContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static AgencyBusinessListFragmentContract.Model provideInstance(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule, Provider<AgencyBusinessListFragmentModel> provider) {
        // provider.get() runs before the module method, so an exception inside the model provider
        // surfaces before the module is reached.
        return proxyProvideAgencyBusinessListFragmentModel(agencyBusinessListFragmentModule, provider.get());
    }

    public static AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentModelFactory create(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule, Provider<AgencyBusinessListFragmentModel> provider) {
        // Defers all work; no model is created until get().
        return new AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentModelFactory(agencyBusinessListFragmentModule, provider);
    }

    public static AgencyBusinessListFragmentContract.Model proxyProvideAgencyBusinessListFragmentModel(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule, AgencyBusinessListFragmentModel agencyBusinessListFragmentModel) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(agencyBusinessListFragmentModule.provideAgencyBusinessListFragmentModel(agencyBusinessListFragmentModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
