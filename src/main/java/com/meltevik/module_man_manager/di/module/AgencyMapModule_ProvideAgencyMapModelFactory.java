/*
 * Supplies AgencyMapContract.Model. It takes an AgencyMapModel from the stored provider on each
 * get() and passes it to the module's provideAgencyMapModel, rejecting a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract;
import com.meltevik.module_man_manager.mvp.model.AgencyMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyMapModule_ProvideAgencyMapModelFactory implements Factory<AgencyMapContract.Model> {
    private final AgencyMapModule module;
    /**
     * Called on every get(); any reuse of one model comes from this provider, not from the
     * factory.
     */
    private final Provider<AgencyMapModel> modelProvider;

    public AgencyMapModule_ProvideAgencyMapModelFactory(AgencyMapModule agencyMapModule, Provider<AgencyMapModel> provider) {
        this.module = agencyMapModule;
        this.modelProvider = provider;
    }

    @Override
    public AgencyMapContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static AgencyMapContract.Model provideInstance(AgencyMapModule agencyMapModule, Provider<AgencyMapModel> provider) {
        // The model is fetched before the module runs, so provider failures surface first.
        return proxyProvideAgencyMapModel(agencyMapModule, provider.get());
    }

    public static AgencyMapModule_ProvideAgencyMapModelFactory create(AgencyMapModule agencyMapModule, Provider<AgencyMapModel> provider) {
        return new AgencyMapModule_ProvideAgencyMapModelFactory(agencyMapModule, provider);
    }

    public static AgencyMapContract.Model proxyProvideAgencyMapModel(AgencyMapModule agencyMapModule, AgencyMapModel agencyMapModel) {
        // If the module returns null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(agencyMapModule.provideAgencyMapModel(agencyMapModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
