/*
 * Supplies AgencyBusinessContract.Model. Each get() pulls an AgencyBusinessModel from the stored
 * provider and passes it to the module's provideAgencyBusinessModel. A null result raises
 * NullPointerException.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyBusinessModule_ProvideAgencyBusinessModelFactory implements Factory<AgencyBusinessContract.Model> {
    private final AgencyBusinessModule module;
    /**
     * Queried on every get(); this class keeps no instance, so sharing depends on the provider
     * given to create.
     */
    private final Provider<AgencyBusinessModel> modelProvider;

    public AgencyBusinessModule_ProvideAgencyBusinessModelFactory(AgencyBusinessModule agencyBusinessModule, Provider<AgencyBusinessModel> provider) {
        this.module = agencyBusinessModule;
        this.modelProvider = provider;
    }

    @Override
    public AgencyBusinessContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static AgencyBusinessContract.Model provideInstance(AgencyBusinessModule agencyBusinessModule, Provider<AgencyBusinessModel> provider) {
        // The model is resolved first; errors from its provider surface before the module is
        // called.
        return proxyProvideAgencyBusinessModel(agencyBusinessModule, provider.get());
    }

    public static AgencyBusinessModule_ProvideAgencyBusinessModelFactory create(AgencyBusinessModule agencyBusinessModule, Provider<AgencyBusinessModel> provider) {
        // Creates the factory without calling the module or the provider.
        return new AgencyBusinessModule_ProvideAgencyBusinessModelFactory(agencyBusinessModule, provider);
    }

    public static AgencyBusinessContract.Model proxyProvideAgencyBusinessModel(AgencyBusinessModule agencyBusinessModule, AgencyBusinessModel agencyBusinessModel) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(agencyBusinessModule.provideAgencyBusinessModel(agencyBusinessModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
