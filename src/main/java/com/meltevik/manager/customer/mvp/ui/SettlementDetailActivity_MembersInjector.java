/*
 * Injects a SettlementDetailPresenter into SettlementDetailActivity. injectMembers resolves the
 * stored provider once per call and passes the presenter to BaseTakePhotoActivity_MembersInjector,
 * which assigns the field.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.SettlementDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementDetailActivity_MembersInjector implements MembersInjector<SettlementDetailActivity> {
  private final Provider<SettlementDetailPresenter> mPresenterProvider;

  public SettlementDetailActivity_MembersInjector(
      Provider<SettlementDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettlementDetailActivity> create(
      Provider<SettlementDetailPresenter> mPresenterProvider) {
    return new SettlementDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The activity must already exist. create() only wraps the provider, so nothing is resolved
   * until this method is called.
   */
  @Override
  public void injectMembers(SettlementDetailActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
