/*
 * Dagger members injector for RgOrQyActivity. It works like the other take-photo activity
 * injectors: injectMembers pulls an RgOrQyPresenter from the stored provider and writes it into
 * the inherited presenter field via BaseTakePhotoActivity_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui.rgqy;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.RgOrQyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RgOrQyActivity_MembersInjector
        implements MembersInjector<RgOrQyActivity> {
    /**
     * Set once in the constructor and only read afterwards.
     */
    private final Provider<RgOrQyPresenter> mPresenterProvider;

    public RgOrQyActivity_MembersInjector(Provider<RgOrQyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RgOrQyActivity> create(
            Provider<RgOrQyPresenter> mPresenterProvider) {
        return new RgOrQyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RgOrQyActivity instance) {
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
