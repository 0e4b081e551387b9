/*
 * Injects a SendVisitPresenter into SendVisitActivity through
 * BaseTakePhotoActivity_MembersInjector, using the provider captured by create().
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.SendVisitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendVisitActivity_MembersInjector implements MembersInjector<SendVisitActivity> {
  private final Provider<SendVisitPresenter> mPresenterProvider;

  public SendVisitActivity_MembersInjector(
      Provider<SendVisitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendVisitActivity> create(
      Provider<SendVisitPresenter> mPresenterProvider) {
    return new SendVisitActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is fetched at injection time, not when the injector is built, and is written
   * into the instance passed in rather than returned.
   */
  @Override
  public void injectMembers(SendVisitActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
