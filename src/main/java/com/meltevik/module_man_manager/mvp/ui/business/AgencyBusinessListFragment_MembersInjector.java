/*
 * Injects an AgencyBusinessListFragmentPresenter into an AgencyBusinessListFragment. It uses the
 * presenter setter of BaseSwipeRecyclerFragment_MembersInjector instead of the activity-side
 * helper the activity injectors in this package use.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyBusinessListFragment_MembersInjector implements MembersInjector<AgencyBusinessListFragment> {
    private final Provider<AgencyBusinessListFragmentPresenter> mPresenterProvider;

    public AgencyBusinessListFragment_MembersInjector(Provider<AgencyBusinessListFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Keeps the provider for later; nothing is resolved until injectMembers.
     */
    public static MembersInjector<AgencyBusinessListFragment> create(
            Provider<AgencyBusinessListFragmentPresenter> mPresenterProvider) {
        return new AgencyBusinessListFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Fetches a presenter from the provider on each call and stores it through the fragment base
     * injector's setter, replacing any earlier value.
     */
    @Override
    public void injectMembers(AgencyBusinessListFragment instance) {
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
