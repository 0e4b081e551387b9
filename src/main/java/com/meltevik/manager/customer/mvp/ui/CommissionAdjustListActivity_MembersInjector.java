/*
 * Supplies a CommissionAdjustListPresenter to a CommissionAdjustListActivity that already exists.
 * create() stores the provider, and injectMembers fetches one presenter and passes it on.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CommissionAdjustListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionAdjustListActivity_MembersInjector implements MembersInjector<CommissionAdjustListActivity> {
  private final Provider<CommissionAdjustListPresenter> mPresenterProvider;

  public CommissionAdjustListActivity_MembersInjector(
      Provider<CommissionAdjustListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommissionAdjustListActivity> create(
      Provider<CommissionAdjustListPresenter> mPresenterProvider) {
    return new CommissionAdjustListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A presenter is requested from the provider on every call. The field itself is written by
   * BaseSwipeRecycleActivity_MembersInjector, so this class only chooses the presenter type.
   */
  @Override
  public void injectMembers(CommissionAdjustListActivity instance) {
    BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
