/*
 * Gives an AgencyBusinessActivity its AgencyBusinessPresenter. create wraps a presenter provider,
 * and injectMembers takes one presenter from it and passes it to the static setter of
 * BaseActivity_MembersInjector.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessPresenter;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyBusinessActivity_MembersInjector implements MembersInjector<AgencyBusinessActivity> {
    private final Provider<AgencyBusinessPresenter> mPresenterProvider;

    public AgencyBusinessActivity_MembersInjector(Provider<AgencyBusinessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Stores the provider without calling it, so no presenter is requested until injectMembers
     * runs.
     */
    public static MembersInjector<AgencyBusinessActivity> create(Provider<AgencyBusinessPresenter> mPresenterProvider) {
        return new AgencyBusinessActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * A presenter is requested on every call. The field is written by BaseActivity_MembersInjector
     * rather than by this class.
     */
    @Override
    public void injectMembers(AgencyBusinessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
