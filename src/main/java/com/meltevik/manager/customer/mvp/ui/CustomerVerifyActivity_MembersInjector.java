/*
 * Injects a CustomerVerifyFilterPresenter into CustomerVerifyActivity. This injector fixes the
 * pairing of the activity with the filter presenter rather than the list presenter.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerVerifyActivity_MembersInjector implements MembersInjector<CustomerVerifyActivity> {
  private final Provider<CustomerVerifyFilterPresenter> mPresenterProvider;

  public CustomerVerifyActivity_MembersInjector(
      Provider<CustomerVerifyFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerVerifyActivity> create(
      Provider<CustomerVerifyFilterPresenter> mPresenterProvider) {
    return new CustomerVerifyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * One provider lookup per call, then BaseActivity_MembersInjector does the field write.
   */
  @Override
  public void injectMembers(CustomerVerifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
