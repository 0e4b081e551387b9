/*
 * Injects a ReturnHousePresenter into ReturnHouseActivity by resolving the stored provider and
 * passing the field write to BaseTakePhotoActivity_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.ReturnHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnHouseActivity_MembersInjector implements MembersInjector<ReturnHouseActivity> {
  private final Provider<ReturnHousePresenter> mPresenterProvider;

  public ReturnHouseActivity_MembersInjector(
      Provider<ReturnHousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnHouseActivity> create(
      Provider<ReturnHousePresenter> mPresenterProvider) {
    return new ReturnHouseActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is the only member set. The injector keeps no state besides the provider, so one
   * injector can be reused for several activities.
   */
  @Override
  public void injectMembers(ReturnHouseActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
