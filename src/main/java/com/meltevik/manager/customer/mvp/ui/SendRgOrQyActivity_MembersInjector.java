/*
 * Wires a SendRgOrQyPresenter into SendRgOrQyActivity. create() captures the provider, and
 * injectMembers resolves it and hands the result to BaseTakePhotoActivity_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.SendRgOrQyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRgOrQyActivity_MembersInjector implements MembersInjector<SendRgOrQyActivity> {
  private final Provider<SendRgOrQyPresenter> mPresenterProvider;

  public SendRgOrQyActivity_MembersInjector(
      Provider<SendRgOrQyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendRgOrQyActivity> create(
      Provider<SendRgOrQyPresenter> mPresenterProvider) {
    return new SendRgOrQyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The lookup happens on each call, so an exception from the provider surfaces here and no new
   * presenter is assigned.
   */
  @Override
  public void injectMembers(SendRgOrQyActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
