/*
 * Attaches an ApprovalDetailPresenter to an ApprovalDetailActivity. The presenter provider is held
 * until injectMembers, which forwards one presenter to BaseActivity_MembersInjector's setter.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.ApprovalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalDetailActivity_MembersInjector implements MembersInjector<ApprovalDetailActivity> {
    private final Provider<ApprovalDetailPresenter> mPresenterProvider;

    public ApprovalDetailActivity_MembersInjector(Provider<ApprovalDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, with the provider not yet called.
     */
    public static MembersInjector<ApprovalDetailActivity> create(
            Provider<ApprovalDetailPresenter> mPresenterProvider) {
        return new ApprovalDetailActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * One presenter is taken from the provider per call and stored by the base activity helper. A
     * repeat call replaces the first presenter.
     */
    @Override
    public void injectMembers(ApprovalDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
