/*
 * Injects a StoreBusinessListFragmentPresenter into a StoreBusinessListFragment. It relies on the
 * presenter setter of BaseSwipeRecyclerFragment_MembersInjector, as the other list fragment
 * injector in this package does.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBusinessListFragment_MembersInjector implements MembersInjector<StoreBusinessListFragment> {
    private final Provider<StoreBusinessListFragmentPresenter> mPresenterProvider;

    public StoreBusinessListFragment_MembersInjector(
            Provider<StoreBusinessListFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Keeps the provider for later use; creation requests no presenter.
     */
    public static MembersInjector<StoreBusinessListFragment> create(
            Provider<StoreBusinessListFragmentPresenter> mPresenterProvider) {
        return new StoreBusinessListFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Fetches a presenter from the provider on each call and lets the fragment base injector
     * assign it, so repeated injection overwrites the previous presenter.
     */
    @Override
    public void injectMembers(StoreBusinessListFragment instance) {
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
