/*
 * Injects a CommissionDetailActivity with a CommissionDetailPresenter from its provider. create is
 * a static shortcut for the constructor that returns the injector typed as the MembersInjector
 * interface.
 */
package com.meltevik.module_list.mvp.ui.company;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.CommissionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionDetailActivity_MembersInjector implements MembersInjector<CommissionDetailActivity> {
    private final Provider<CommissionDetailPresenter> mPresenterProvider;

    public CommissionDetailActivity_MembersInjector(Provider<CommissionDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommissionDetailActivity> create(Provider<CommissionDetailPresenter> mPresenterProvider) {
        return new CommissionDetailActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(CommissionDetailActivity instance) {
        // The presenter goes through the BaseSwipeRecycleActivity helper, so its type must fit
        // that helper's parameter, and a null from the provider is passed on unchecked.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
