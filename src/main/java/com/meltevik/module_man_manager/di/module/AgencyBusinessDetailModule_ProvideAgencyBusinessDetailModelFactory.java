/*
 * Supplies AgencyBusinessDetailContract.Model. On each get(), it pulls an
 * AgencyBusinessDetailModel from the given provider, hands it to the module's
 * provideAgencyBusinessDetailModel, and returns the result after a null check. get(),
 * provideInstance and the proxy method form one chain, and the two static methods let callers skip
 * the factory instance.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyBusinessDetailModule_ProvideAgencyBusinessDetailModelFactory implements Factory<AgencyBusinessDetailContract.Model> {
    private final AgencyBusinessDetailModule module;
    /**
     * Queried on every get(); this factory stores no result, so any reuse of the model comes from
     * the provider passed in.
     */
    private final Provider<AgencyBusinessDetailModel> modelProvider;

    public AgencyBusinessDetailModule_ProvideAgencyBusinessDetailModelFactory(AgencyBusinessDetailModule agencyBusinessDetailModule, Provider<AgencyBusinessDetailModel> provider) {
        this.module = agencyBusinessDetailModule;
        this.modelProvider = provider;
    }

    @Override
    public AgencyBusinessDetailContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static AgencyBusinessDetailContract.Model provideInstance(AgencyBusinessDetailModule agencyBusinessDetailModule, Provider<AgencyBusinessDetailModel> provider) {
        // The model is fetched before the module runs, so any failure inside the model provider
        // surfaces first.
        return proxyProvideAgencyBusinessDetailModel(agencyBusinessDetailModule, provider.get());
    }

    public static AgencyBusinessDetailModule_ProvideAgencyBusinessDetailModelFactory create(AgencyBusinessDetailModule agencyBusinessDetailModule, Provider<AgencyBusinessDetailModel> provider) {
        // Only stores the arguments; neither the module nor the provider is touched until get().
        return new AgencyBusinessDetailModule_ProvideAgencyBusinessDetailModelFactory(agencyBusinessDetailModule, provider);
    }

    public static AgencyBusinessDetailContract.Model proxyProvideAgencyBusinessDetailModel(AgencyBusinessDetailModule agencyBusinessDetailModule, AgencyBusinessDetailModel agencyBusinessDetailModel) {
        // A null from the module throws NullPointerException with this message rather than passing
        // null on.
        return Preconditions.checkNotNull(agencyBusinessDetailModule.provideAgencyBusinessDetailModel(agencyBusinessDetailModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
