/*
 * Sets the presenter of a CompanyDetailActivity to a CompanyDetailPresenter from the provider that
 * the constructor or create stores in a final field.
 */
package com.meltevik.module_list.mvp.ui.company;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.CompanyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDetailActivity_MembersInjector implements MembersInjector<CompanyDetailActivity> {
    private final Provider<CompanyDetailPresenter> mPresenterProvider;

    public CompanyDetailActivity_MembersInjector(Provider<CompanyDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompanyDetailActivity> create(Provider<CompanyDetailPresenter> mPresenterProvider) {
        return new CompanyDetailActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(CompanyDetailActivity instance) {
        // Passes the write to the BaseActivity helper. Calling this twice on one activity queries
        // the provider twice.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
