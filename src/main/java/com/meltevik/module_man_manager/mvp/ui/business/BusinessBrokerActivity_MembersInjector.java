/*
 * Injects a BusinessBrokerPresenter into a BusinessBrokerActivity by taking one presenter from the
 * stored provider and passing it to BaseActivity_MembersInjector's static setter.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.BusinessBrokerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBrokerActivity_MembersInjector implements MembersInjector<BusinessBrokerActivity> {
    private final Provider<BusinessBrokerPresenter> mPresenterProvider;

    public BusinessBrokerActivity_MembersInjector(Provider<BusinessBrokerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Only records the provider; the presenter is obtained later by injectMembers.
     */
    public static MembersInjector<BusinessBrokerActivity> create(
            Provider<BusinessBrokerPresenter> mPresenterProvider) {
        return new BusinessBrokerActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * The provider is queried per call, and the result is assigned by the base activity helper.
     * Injecting twice keeps only the second presenter.
     */
    @Override
    public void injectMembers(BusinessBrokerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
