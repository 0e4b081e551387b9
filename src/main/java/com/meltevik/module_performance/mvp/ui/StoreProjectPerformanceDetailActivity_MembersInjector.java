/*
 * Dagger members injector for StoreProjectPerformanceDetailActivity. It keeps a presenter
 * provider, and on each injectMembers call it takes one presenter from that provider. The
 * presenter goes to the swipe-recycle base activity's injector, which sets the inherited presenter
 * field; create does the same as the constructor.
 */
package com.meltevik.module_performance.mvp.ui;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_performance.mvp.presenter.StoreProjectPerformanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreProjectPerformanceDetailActivity_MembersInjector implements MembersInjector<StoreProjectPerformanceDetailActivity> {
    private final Provider<StoreProjectPerformanceDetailPresenter> mPresenterProvider;

    public StoreProjectPerformanceDetailActivity_MembersInjector(Provider<StoreProjectPerformanceDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreProjectPerformanceDetailActivity> create(Provider<StoreProjectPerformanceDetailPresenter> mPresenterProvider) {
        return new StoreProjectPerformanceDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreProjectPerformanceDetailActivity instance) {
        // get() runs once per injection, so whether two activities share a presenter depends only
        // on the provider passed in.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
