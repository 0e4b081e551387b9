/*
 * Sets a CustomerSearchByProjectPresenter on a CustomerSearchByProjectActivity. It resolves the
 * stored provider and calls BaseActivity_MembersInjector.injectMPresenter, which writes the field.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchByProjectActivity_MembersInjector implements MembersInjector<CustomerSearchByProjectActivity> {
  private final Provider<CustomerSearchByProjectPresenter> mPresenterProvider;

  /**
   * Holds the provider only; an injector instance keeps no per-activity state.
   */
  public CustomerSearchByProjectActivity_MembersInjector(
      Provider<CustomerSearchByProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerSearchByProjectActivity> create(
      Provider<CustomerSearchByProjectPresenter> mPresenterProvider) {
    return new CustomerSearchByProjectActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Must run on an activity that already exists, since the presenter is written into the instance
   * passed in rather than returned.
   */
  @Override
  public void injectMembers(CustomerSearchByProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
