/*
 * Injects a CustomerListPresenter into a CustomerManagerFragment; this injector is where the list
 * presenter is tied to this fragment.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.CustomerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerManagerFragment_MembersInjector implements MembersInjector<CustomerManagerFragment> {
  private final Provider<CustomerListPresenter> mPresenterProvider;

  public CustomerManagerFragment_MembersInjector(
      Provider<CustomerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerManagerFragment> create(
      Provider<CustomerListPresenter> mPresenterProvider) {
    return new CustomerManagerFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call fetches a presenter and passes it to BaseSwipeRecyclerFragment_MembersInjector,
   * which does the actual field write.
   */
  @Override
  public void injectMembers(CustomerManagerFragment instance) {
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
