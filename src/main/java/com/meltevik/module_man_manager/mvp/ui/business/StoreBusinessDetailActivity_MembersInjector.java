/*
 * Attaches a StoreBusinessDetailPresenter to a StoreBusinessDetailActivity. The stored provider is
 * queried during injectMembers, and the presenter is set through BaseActivity_MembersInjector's
 * static setter.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBusinessDetailActivity_MembersInjector implements MembersInjector<StoreBusinessDetailActivity> {
    private final Provider<StoreBusinessDetailPresenter> mPresenterProvider;

    public StoreBusinessDetailActivity_MembersInjector(
            Provider<StoreBusinessDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Returns an injector wrapping the provider, with nothing resolved yet.
     */
    public static MembersInjector<StoreBusinessDetailActivity> create(
            Provider<StoreBusinessDetailPresenter> mPresenterProvider) {
        return new StoreBusinessDetailActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Asks the provider once per call and passes the result to the shared base setter. A later
     * call replaces the presenter set by an earlier one.
     */
    @Override
    public void injectMembers(StoreBusinessDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
