/*
 * Injects the presenter into an existing CustomerDetailActivity. The provider captured by create()
 * is resolved once per injectMembers call, and the result goes to
 * BaseTakePhotoActivity_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CustomerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  public CustomerDetailActivity_MembersInjector(
      Provider<CustomerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(
      Provider<CustomerDetailPresenter> mPresenterProvider) {
    return new CustomerDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is set here. Calling this again replaces it with whatever the provider
   * returns next.
   */
  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
