/*
 * Gives a BrokerListActivity its BrokerListPresenter from a provider that stays fixed for the life
 * of this injector, so one injector can serve many activity instances.
 */
package com.meltevik.module_list.mvp.ui.broker;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.BrokerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerListActivity_MembersInjector implements MembersInjector<BrokerListActivity> {
    private final Provider<BrokerListPresenter> mPresenterProvider;

    public BrokerListActivity_MembersInjector(Provider<BrokerListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BrokerListActivity> create(Provider<BrokerListPresenter> mPresenterProvider) {
        return new BrokerListActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(BrokerListActivity instance) {
        // Uses the BaseSwipeRecycleActivity helper rather than the BaseActivity one, and queries
        // the provider again every time it runs.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
