/*
 * Gives CustomerVerifyFragment a CustomerVerifyListPresenter, whereas CustomerVerifyActivity's
 * injector supplies CustomerVerifyFilterPresenter. The presenter is assigned through
 * BaseSwipeRecyclerFragment's injector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerVerifyFragment_MembersInjector implements MembersInjector<CustomerVerifyFragment> {
  private final Provider<CustomerVerifyListPresenter> mPresenterProvider;

  public CustomerVerifyFragment_MembersInjector(
      Provider<CustomerVerifyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerVerifyFragment> create(
      Provider<CustomerVerifyListPresenter> mPresenterProvider) {
    return new CustomerVerifyFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Resolves the provider on every call, so injecting the same fragment again assigns whatever
   * presenter the provider returns next.
   */
  @Override
  public void injectMembers(CustomerVerifyFragment instance) {
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
