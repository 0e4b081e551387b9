/*
 * Hands a CompanyListActivity its CompanyListPresenter, read from the single provider kept in a
 * final field set at construction.
 */
package com.meltevik.module_list.mvp.ui.company;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListActivity_MembersInjector implements MembersInjector<CompanyListActivity> {
    private final Provider<CompanyListPresenter> mPresenterProvider;

    public CompanyListActivity_MembersInjector(Provider<CompanyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompanyListActivity> create(Provider<CompanyListPresenter> mPresenterProvider) {
        return new CompanyListActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(CompanyListActivity instance) {
        // Uses the same BaseSwipeRecycleActivity helper as the broker list, commission detail and
        // cooperation project list injectors.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
