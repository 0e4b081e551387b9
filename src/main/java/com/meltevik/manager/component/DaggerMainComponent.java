/*
 * Builds the objects MainActivity needs from a MainViewBridge and an AppComponent. Builder.build
 * refuses to go on unless both are set, initialize wires the providers once per component, and
 * each inject call puts a newly built MainPresenter into the activity. The model API and view are
 * wrapped in DoubleCheck, so every presenter from one component shares the same two instances. The
 * error handler is read from AppComponent at each injection.
 */
package com.meltevik.manager.component;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.mvp.contract.MainContract;
import com.meltevik.manager.mvp.model.MainModelFactory;
import com.meltevik.manager.mvp.presenter.MainPresenter;
import com.meltevik.manager.mvp.presenter.MainPresenterFactory;
import com.meltevik.manager.mvp.presenter.MainPresenterMembersInjector;
import com.meltevik.manager.mvp.ui.MainActivity;
import com.meltevik.manager.module.MainModule_ProvideMainViewFactory;
import com.meltevik.manager.module.MainModule_ProvideMainModelApiFactory;
import com.meltevik.manager.module.MainViewBridge;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainActivityInjector {
  /**
   * Cached by DoubleCheck: the first get runs the factory and later gets reuse its result.
   */
  private Provider<MainContract.MainModelApi> mainModelApiProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MainContract.MainView> mainViewProvider;

  /**
   * Only used by injectMainPresenter, which fetches rxErrorHandler from it each time a presenter
   * is built.
   */
  private AppComponent appComponent;

  private MainModelFactory mainModelProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call constructs a new presenter, then fills its error handler through
   * injectMainPresenter.
   */
  private MainPresenter createPresenter() {
    return injectMainPresenter(MainPresenterFactory.newInstance(mainModelApiProvider.get(), mainViewProvider.get()));
  }

  /**
   * Order matters: each factory captures the provider reference it is given at creation.
   * repositoryManagerProvider must exist before mainModelProvider, and mainModelProvider before the
   * model API factory, or null is captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.mainModelProvider = MainModelFactory.create(repositoryManagerProvider);
    this.mainModelApiProvider = DoubleCheck.provider(MainModule_ProvideMainModelApiFactory.create(builder.mainViewBridge, mainModelProvider));

    // Depends only on the bridge, so it can sit anywhere within initialize.
    this.mainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainViewBridge));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // The error handler is set by field injection after the constructor returns, so the
    // constructor cannot rely on it; a null from appComponent throws NullPointerException with
    // this message.
    MainPresenterMembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    InnerBaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private MainViewBridge mainViewBridge;

    private AppComponent appComponent;

    private Builder() {
    }

    public MainActivityInjector build() {
      // Both checks run before the component exists, so a missing value fails here rather than
      // during inject.
      if (mainViewBridge == null) {
        throw new IllegalStateException(MainViewBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder setMainViewBridge(MainViewBridge mainViewBridge) {
      this.mainViewBridge = Preconditions.checkNotNull(mainViewBridge);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries appComponent on every get rather than caching; a null repository manager throws
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
