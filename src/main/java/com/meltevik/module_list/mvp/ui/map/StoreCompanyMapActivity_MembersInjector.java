/*
 * Supplies a StoreCompanyMapActivity with a StoreCompanyMapPresenter from a provider captured once
 * at construction. create builds the same injector and returns it as the MembersInjector
 * interface.
 */
package com.meltevik.module_list.mvp.ui.map;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.StoreCompanyMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCompanyMapActivity_MembersInjector implements MembersInjector<StoreCompanyMapActivity> {
    private final Provider<StoreCompanyMapPresenter> mPresenterProvider;

    public StoreCompanyMapActivity_MembersInjector(Provider<StoreCompanyMapPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreCompanyMapActivity> create(Provider<StoreCompanyMapPresenter> mPresenterProvider) {
        return new StoreCompanyMapActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(StoreCompanyMapActivity instance) {
        // Queries the provider on every call and passes the result to the BaseActivity helper, so
        // this class writes no field of the activity itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
