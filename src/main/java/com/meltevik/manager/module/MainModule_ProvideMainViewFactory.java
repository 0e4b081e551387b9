/*
 * Adapts a MainViewBridge to a Dagger Factory that yields the bridge's view. get,
 * provideMainViewFromModule and provideMainViewChecked form one call chain ending in getView, with
 * no caching here; DaggerMainComponent wraps this factory in DoubleCheck for reuse.
 */
package com.meltevik.manager.module;

import com.meltevik.manager.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.MainView> {
  private final MainViewBridge module;

  public MainModule_ProvideMainViewFactory(MainViewBridge module) {
    this.module = module;
  }

  @Override
  public MainContract.MainView get() {
    return provideMainViewFromModule(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainViewBridge module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainContract.MainView provideMainViewFromModule(MainViewBridge module) {
    return provideMainViewChecked(module);
  }

  public static MainContract.MainView provideMainViewChecked(MainViewBridge module) {
    // A null view throws NullPointerException with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
