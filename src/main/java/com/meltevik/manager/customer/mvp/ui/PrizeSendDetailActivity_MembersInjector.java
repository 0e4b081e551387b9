/*
 * Binds PrizeSendDetailActivity to SendPrizeDetailPresenter. create() stores the provider, and
 * injectMembers resolves it and passes the result to BaseActivity_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.SendPrizeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeSendDetailActivity_MembersInjector implements MembersInjector<PrizeSendDetailActivity> {
  private final Provider<SendPrizeDetailPresenter> mPresenterProvider;

  public PrizeSendDetailActivity_MembersInjector(
      Provider<SendPrizeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrizeSendDetailActivity> create(
      Provider<SendPrizeDetailPresenter> mPresenterProvider) {
    return new PrizeSendDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * There is no null check: whatever the provider returns goes to the base injector unchanged.
   */
  @Override
  public void injectMembers(PrizeSendDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
