/*
 * Fills in the presenter of a BaseTakePhotoActivity. injectMembers takes one presenter from
 * mPresenterProvider per call and passes it to injectMPresenter, which assigns it to the
 * activity's mPresenter field.
 */
package com.meltevik.commonsdk.ui;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a BaseTakePhotoActivity: injectMPresenter is what the components call.
 */
public final class BaseTakePhotoActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseTakePhotoActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseTakePhotoActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseTakePhotoActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseTakePhotoActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseTakePhotoActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The raw types let any BaseTakePhotoActivity and any object through. A non-null mPresenter that
   * is not an IPresenter fails the cast with ClassCastException.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectMPresenter(BaseTakePhotoActivity instance, Object mPresenter) {
    instance.mPresenter = (IPresenter) mPresenter;
  }
}
