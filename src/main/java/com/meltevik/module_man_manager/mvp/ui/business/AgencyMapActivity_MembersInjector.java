/*
 * Wires an AgencyMapActivity with an AgencyMapPresenter. The presenter comes from the stored
 * provider and is assigned through BaseActivity_MembersInjector's static setter.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.module_man_manager.mvp.presenter.AgencyMapPresenter;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyMapActivity_MembersInjector implements MembersInjector<AgencyMapActivity> {
    private final Provider<AgencyMapPresenter> mPresenterProvider;

    public AgencyMapActivity_MembersInjector(Provider<AgencyMapPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Creation only captures the provider; the presenter is fetched later.
     */
    public static MembersInjector<AgencyMapActivity> create(Provider<AgencyMapPresenter> mPresenterProvider) {
        return new AgencyMapActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * The provider is asked once per call, and its result is assigned through the shared base
     * setter, overwriting any presenter set before.
     */
    @Override
    public void injectMembers(AgencyMapActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
