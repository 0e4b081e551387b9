/*
 * Gives a BindAgencyListActivity its BindAgencyListPresenter. The assignment goes through
 * BaseSwipeRecycleActivity_MembersInjector, a different base helper from the one the plain
 * activity injectors here use.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.BindAgencyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAgencyListActivity_MembersInjector implements MembersInjector<BindAgencyListActivity> {
    private final Provider<BindAgencyListPresenter> mPresenterProvider;

    public BindAgencyListActivity_MembersInjector(Provider<BindAgencyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the provider; resolution is deferred to injectMembers.
     */
    public static MembersInjector<BindAgencyListActivity> create(
            Provider<BindAgencyListPresenter> mPresenterProvider) {
        return new BindAgencyListActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Requests a presenter on every call and passes it to the swipe-recycle activity base setter,
     * which writes the field, so a second call replaces the first value.
     */
    @Override
    public void injectMembers(BindAgencyListActivity instance) {
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
