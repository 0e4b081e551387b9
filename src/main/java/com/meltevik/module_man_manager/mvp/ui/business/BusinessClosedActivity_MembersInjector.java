/*
 * Wires a BusinessClosedActivity with a BusinessClosedPresenter through
 * BaseTakePhotoActivity_MembersInjector, the same photo base helper that BusinessBindActivity's
 * injector uses.
 */
package com.meltevik.module_man_manager.mvp.ui.business;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.module_man_manager.mvp.presenter.BusinessClosedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessClosedActivity_MembersInjector implements MembersInjector<BusinessClosedActivity> {
    private final Provider<BusinessClosedPresenter> mPresenterProvider;

    public BusinessClosedActivity_MembersInjector(Provider<BusinessClosedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Creates the injector around the provider without resolving anything.
     */
    public static MembersInjector<BusinessClosedActivity> create(
            Provider<BusinessClosedPresenter> mPresenterProvider) {
        return new BusinessClosedActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Each call pulls one presenter from the provider and stores it via the photo base setter,
     * overwriting whatever was injected before.
     */
    @Override
    public void injectMembers(BusinessClosedActivity instance) {
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
