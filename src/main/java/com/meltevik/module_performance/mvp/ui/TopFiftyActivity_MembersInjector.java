/*
 * Dagger members injector for TopFiftyActivity that fills the presenter field held by the common
 * base activity with an instance from the supplied provider.
 */
package com.meltevik.module_performance.mvp.ui;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_performance.mvp.presenter.StorePerformanceTopFiftyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopFiftyActivity_MembersInjector implements MembersInjector<TopFiftyActivity> {
    private final Provider<StorePerformanceTopFiftyPresenter> mPresenterProvider;

    public TopFiftyActivity_MembersInjector(Provider<StorePerformanceTopFiftyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TopFiftyActivity> create(Provider<StorePerformanceTopFiftyPresenter> mPresenterProvider) {
        return new TopFiftyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TopFiftyActivity instance) {
        // The write goes through the base activity's injector, so this class sets no field itself;
        // the provider is asked again on every injectMembers call.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
