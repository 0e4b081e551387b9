/*
 * Supplies a BrokerDetailActivityActivity with a BrokerDetailActivityPresenter taken from the
 * provider given at construction. Calling create builds the same injector as calling the
 * constructor.
 */
package com.meltevik.module_list.mvp.ui.broker;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.BrokerDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerDetailActivityActivity_MembersInjector implements MembersInjector<BrokerDetailActivityActivity> {
    private final Provider<BrokerDetailActivityPresenter> mPresenterProvider;

    public BrokerDetailActivityActivity_MembersInjector(Provider<BrokerDetailActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BrokerDetailActivityActivity> create(Provider<BrokerDetailActivityPresenter> mPresenterProvider) {
        return new BrokerDetailActivityActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(BrokerDetailActivityActivity instance) {
        // Gets the presenter from the provider on each call and hands it to the BaseActivity
        // helper, so this class assigns no field directly.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
