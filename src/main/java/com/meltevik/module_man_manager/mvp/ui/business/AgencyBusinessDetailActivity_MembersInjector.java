/*
 * Supplies an AgencyBusinessDetailActivity with an AgencyBusinessDetailPresenter. The stored
 * provider is queried in injectMembers, and the result is handed to the static setter that
 * BaseActivity_MembersInjector exposes.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyBusinessDetailActivity_MembersInjector implements MembersInjector<AgencyBusinessDetailActivity> {
    private final Provider<AgencyBusinessDetailPresenter> mPresenterProvider;

    public AgencyBusinessDetailActivity_MembersInjector(Provider<AgencyBusinessDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the provider only; no presenter is obtained at creation time.
     */
    public static MembersInjector<AgencyBusinessDetailActivity> create(
            Provider<AgencyBusinessDetailPresenter> mPresenterProvider) {
        return new AgencyBusinessDetailActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Calling this twice asks the provider twice and stores the second result. The assignment
     * itself happens inside BaseActivity_MembersInjector.
     */
    @Override
    public void injectMembers(AgencyBusinessDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
