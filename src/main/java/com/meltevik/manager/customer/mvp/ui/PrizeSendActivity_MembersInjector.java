/*
 * Injects a PrizeSendPresenter into PrizeSendActivity. Unlike the other activity injectors here,
 * it writes through InnerBaseActivity_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.PrizeSendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeSendActivity_MembersInjector implements MembersInjector<PrizeSendActivity> {
  private final Provider<PrizeSendPresenter> mPresenterProvider;

  public PrizeSendActivity_MembersInjector(
      Provider<PrizeSendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrizeSendActivity> create(
      Provider<PrizeSendPresenter> mPresenterProvider) {
    return new PrizeSendActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is resolved here, not in create(), so the presenter is obtained at injection
   * time.
   */
  @Override
  public void injectMembers(PrizeSendActivity instance) {
    InnerBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
