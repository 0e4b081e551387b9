/*
 * Fills in the presenter of a BaseActivity. injectMembers takes one presenter from
 * mPresenterProvider per call and hands it to injectMPresenter, which writes it straight into the
 * activity's mPresenter field.
 */
package com.meltevik.commonsdk.ui;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a BaseActivity: injectMPresenter is what the components call.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The raw parameter types let any BaseActivity and any object through. A non-null mPresenter
   * that is not an IPresenter fails the cast with ClassCastException.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectMPresenter(BaseActivity instance, Object mPresenter) {
    instance.mPresenter = (IPresenter) mPresenter;
  }
}
