/*
 * Supplies a BusinessBindActivity with a BusinessBindPresenter. The presenter is assigned through
 * BaseTakePhotoActivity_MembersInjector, the photo-taking base helper.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.BusinessBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBindActivity_MembersInjector implements MembersInjector<BusinessBindActivity> {
    private final Provider<BusinessBindPresenter> mPresenterProvider;

    public BusinessBindActivity_MembersInjector(Provider<BusinessBindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Stores the provider without querying it, so creation has no side effects on the presenter
     * graph.
     */
    public static MembersInjector<BusinessBindActivity> create(
            Provider<BusinessBindPresenter> mPresenterProvider) {
        return new BusinessBindActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Takes a fresh value from the provider each time and hands it to the photo base injector's
     * setter, replacing any presenter already set.
     */
    @Override
    public void injectMembers(BusinessBindActivity instance) {
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
