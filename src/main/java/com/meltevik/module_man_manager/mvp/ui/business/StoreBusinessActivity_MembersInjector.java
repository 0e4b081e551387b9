/*
 * Gives a StoreBusinessActivity its StoreBusinessPresenter. create keeps the presenter provider,
 * and injectMembers forwards one presenter to BaseActivity_MembersInjector's setter.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessPresenter;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBusinessActivity_MembersInjector implements MembersInjector<StoreBusinessActivity> {
    private final Provider<StoreBusinessPresenter> mPresenterProvider;

    public StoreBusinessActivity_MembersInjector(Provider<StoreBusinessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Holds the provider only; no presenter is requested at this point.
     */
    public static MembersInjector<StoreBusinessActivity> create(Provider<StoreBusinessPresenter> mPresenterProvider) {
        return new StoreBusinessActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * A new request is made to the provider on every call, and the base activity helper performs
     * the actual field write.
     */
    @Override
    public void injectMembers(StoreBusinessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
