/*
 * Gives a CooperationProjectsListActivity its CooperationProjectsListPresenter from a provider
 * stored in a final field, so the same injector can be applied to any number of activity
 * instances.
 */
package com.meltevik.module_list.mvp.ui.project;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.CooperationProjectsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationProjectsListActivity_MembersInjector implements MembersInjector<CooperationProjectsListActivity> {
    private final Provider<CooperationProjectsListPresenter> mPresenterProvider;

    public CooperationProjectsListActivity_MembersInjector(Provider<CooperationProjectsListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CooperationProjectsListActivity> create(Provider<CooperationProjectsListPresenter> mPresenterProvider) {
        return new CooperationProjectsListActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(CooperationProjectsListActivity instance) {
        // Uses the BaseSwipeRecycleActivity helper. Each call makes one provider query and passes
        // the result on without a null check.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
