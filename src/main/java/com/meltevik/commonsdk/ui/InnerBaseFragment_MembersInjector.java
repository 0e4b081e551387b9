/*
 * Fills in the presenter of an InnerBaseFragment. injectMembers takes one presenter from
 * mPresenterProvider per call and hands it to injectMPresenter.
 */
package com.meltevik.commonsdk.ui;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a InnerBaseFragment: injectMPresenter is what the components call.
 */
public final class InnerBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<InnerBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public InnerBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<InnerBaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new InnerBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(InnerBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The presenter goes in through the setMPresenter setter rather than a direct field write. A
   * non-null object that is not an IPresenter fails the cast before the setter runs.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectMPresenter(InnerBaseFragment instance, Object mPresenter) {
    instance.setMPresenter((IPresenter) mPresenter);
  }
}
