/*
 * Dagger members injector for ReWaitSubmitFragment. It stores a presenter provider and, for each
 * fragment passed to injectMembers, fetches a ReWaitSubmitPresenter and sets it through the
 * swipe-recycler base fragment's static injector, where the presenter field lives.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.ReWaitSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReWaitSubmitFragment_MembersInjector
        implements MembersInjector<ReWaitSubmitFragment> {
    private final Provider<ReWaitSubmitPresenter> mPresenterProvider;

    public ReWaitSubmitFragment_MembersInjector(Provider<ReWaitSubmitPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReWaitSubmitFragment> create(
            Provider<ReWaitSubmitPresenter> mPresenterProvider) {
        return new ReWaitSubmitFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReWaitSubmitFragment instance) {
        // The provider is queried per call, not once in the constructor, so the provider's own
        // scoping decides sharing.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
