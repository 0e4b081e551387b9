/*
 * Supplies a StoreMapBusinessActivity with a StoreMapBusinessPresenter. It takes one presenter
 * from the stored provider and assigns it through BaseActivity_MembersInjector's static setter.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.module_man_manager.mvp.presenter.StoreMapBusinessPresenter;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMapBusinessActivity_MembersInjector implements MembersInjector<StoreMapBusinessActivity> {
    private final Provider<StoreMapBusinessPresenter> mPresenterProvider;

    public StoreMapBusinessActivity_MembersInjector(Provider<StoreMapBusinessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the provider only; the presenter is obtained when injectMembers runs.
     */
    public static MembersInjector<StoreMapBusinessActivity> create(
            Provider<StoreMapBusinessPresenter> mPresenterProvider) {
        return new StoreMapBusinessActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * The provider is queried each time this runs, and the base activity helper stores the result,
     * replacing any presenter injected earlier.
     */
    @Override
    public void injectMembers(StoreMapBusinessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
