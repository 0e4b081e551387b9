/*
 * Injects an ApprovalPresenter into an ApprovalFragment through the presenter setter of
 * BaseSwipeRecyclerFragment_MembersInjector, using one value from the stored provider.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFragment_MembersInjector implements MembersInjector<ApprovalFragment> {
    private final Provider<ApprovalPresenter> mPresenterProvider;

    public ApprovalFragment_MembersInjector(Provider<ApprovalPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Captures the provider only; no presenter exists until injectMembers runs.
     */
    public static MembersInjector<ApprovalFragment> create(Provider<ApprovalPresenter> mPresenterProvider) {
        return new ApprovalFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Each call asks the provider again and lets the fragment base injector assign the result,
     * overwriting any earlier presenter.
     */
    @Override
    public void injectMembers(ApprovalFragment instance) {
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
