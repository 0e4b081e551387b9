/*
 * Fills in the presenter of a BaseSwipeRecycleActivity. Its first type argument stays a wildcard
 * because only the presenter type P matters here. injectMembers takes one presenter from
 * mPresenterProvider per call and stores it through injectMPresenter.
 */
package com.meltevik.commonsdk.ui;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a BaseSwipeRecycleActivity: injectMPresenter is what the components call.
 */
public final class BaseSwipeRecycleActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSwipeRecycleActivity<?, P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSwipeRecycleActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSwipeRecycleActivity<?, P>> create(Provider<P> mPresenterProvider) {
    return new BaseSwipeRecycleActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSwipeRecycleActivity<?, P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The raw types accept an activity with any type arguments. A non-null mPresenter that is not an
   * IPresenter fails the cast with ClassCastException.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectMPresenter(BaseSwipeRecycleActivity instance, Object mPresenter) {
    instance.mPresenter = (IPresenter) mPresenter;
  }
}
