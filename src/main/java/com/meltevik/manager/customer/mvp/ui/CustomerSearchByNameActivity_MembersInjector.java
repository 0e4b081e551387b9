/*
 * Connects CustomerSearchByNameActivity to CustomerSearchByNamePresenter. create() keeps the
 * provider, and injectMembers resolves it and assigns the result through BaseActivity's injector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchByNameActivity_MembersInjector implements MembersInjector<CustomerSearchByNameActivity> {
  private final Provider<CustomerSearchByNamePresenter> mPresenterProvider;

  public CustomerSearchByNameActivity_MembersInjector(
      Provider<CustomerSearchByNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerSearchByNameActivity> create(
      Provider<CustomerSearchByNamePresenter> mPresenterProvider) {
    return new CustomerSearchByNameActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is obtained when this runs, not when the injector is created. If the provider
   * throws, the exception propagates and no assignment happens.
   */
  @Override
  public void injectMembers(CustomerSearchByNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
