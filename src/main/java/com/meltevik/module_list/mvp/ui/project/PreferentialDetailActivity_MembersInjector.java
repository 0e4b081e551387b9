/*
 * Injects a PreferentialDetailActivity with a PrefeerentialDetailPresenter fetched from the
 * provider given at construction or through create, which both yield the same kind of injector.
 */
package com.meltevik.module_list.mvp.ui.project;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.PrefeerentialDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferentialDetailActivity_MembersInjector implements MembersInjector<PreferentialDetailActivity> {
    private final Provider<PrefeerentialDetailPresenter> mPresenterProvider;

    public PreferentialDetailActivity_MembersInjector(Provider<PrefeerentialDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PreferentialDetailActivity> create(Provider<PrefeerentialDetailPresenter> mPresenterProvider) {
        return new PreferentialDetailActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(PreferentialDetailActivity instance) {
        // Hands the provider's value to the BaseActivity helper, so this class writes no field of
        // the activity itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
