/*
 * Dagger members injector for ReSettlementDetailActivity. It keeps one presenter provider and, on
 * each injectMembers call, takes a ReSettlementDetailPresenter from it and hands it to the base
 * take-photo activity's injector, because the presenter field is declared on that base class.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.ReSettlementDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReSettlementDetailActivity_MembersInjector
        implements MembersInjector<ReSettlementDetailActivity> {
    private final Provider<ReSettlementDetailPresenter> mPresenterProvider;

    public ReSettlementDetailActivity_MembersInjector(Provider<ReSettlementDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReSettlementDetailActivity> create(
            Provider<ReSettlementDetailPresenter> mPresenterProvider) {
        return new ReSettlementDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReSettlementDetailActivity instance) {
        // get() is called on every injection, so each activity receives whatever instance the
        // provider yields at that moment.
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
