/*
 * Supplies a PrizeSendFragmentPresenter to PrizeSendFragment, a different presenter type from the
 * one PrizeSendActivity receives. It writes the presenter through
 * BaseSwipeRecyclerFragment_MembersInjector.
 */
package com.meltevik.manager.customer.mvp.ui;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.mvp.presenter.PrizeSendFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeSendFragment_MembersInjector implements MembersInjector<PrizeSendFragment> {
  private final Provider<PrizeSendFragmentPresenter> mPresenterProvider;

  public PrizeSendFragment_MembersInjector(
      Provider<PrizeSendFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrizeSendFragment> create(
      Provider<PrizeSendFragmentPresenter> mPresenterProvider) {
    return new PrizeSendFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Works on a fragment that already exists. The provider is asked for a presenter on every call,
   * so injecting again replaces the earlier one.
   */
  @Override
  public void injectMembers(PrizeSendFragment instance) {
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
