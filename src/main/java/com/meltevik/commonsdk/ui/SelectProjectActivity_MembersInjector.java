/*
 * Injects a SelectProjectPresenter into a SelectProjectActivity for Dagger. Each injectMembers
 * call asks the stored provider for a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltevik.commonsdk.ui;

import com.meltevik.commonsdk.http.SelectProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProjectActivity_MembersInjector implements MembersInjector<SelectProjectActivity> {
  private final Provider<SelectProjectPresenter> mPresenterProvider;

  public SelectProjectActivity_MembersInjector(Provider<SelectProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectProjectActivity> create(
      Provider<SelectProjectPresenter> mPresenterProvider) {
    return new SelectProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectProjectActivity instance) {
      // get() is called on every injection, so whether activities share one presenter depends on
      // the provider's scope.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
