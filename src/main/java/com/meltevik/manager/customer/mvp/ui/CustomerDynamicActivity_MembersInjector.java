/*
 * Gives a CustomerDynamicActivity its presenter, a DynamicPresenter from the
 * com.meltevik.manager.mvp.presenter package rather than the customer presenter package.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.mvp.presenter.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDynamicActivity_MembersInjector implements MembersInjector<CustomerDynamicActivity> {
  private final Provider<DynamicPresenter> mPresenterProvider;

  public CustomerDynamicActivity_MembersInjector(
      Provider<DynamicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDynamicActivity> create(
      Provider<DynamicPresenter> mPresenterProvider) {
    return new CustomerDynamicActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Resolves the provider and leaves the write to BaseActivity_MembersInjector. The injector holds
   * no other state, so one instance can serve many activities.
   */
  @Override
  public void injectMembers(CustomerDynamicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
