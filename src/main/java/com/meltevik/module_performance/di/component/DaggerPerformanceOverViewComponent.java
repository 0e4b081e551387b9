/*
 * Wires PerformanceOverViewActivity to a PerformanceOverViewPresenter with Dagger. The Builder
 * demands a PerformanceOverViewModule and an AppComponent, and initialize() links the repository
 * manager, model and view providers. DoubleCheck memoizes the model and the view, but
 * getPerformanceOverViewPresenter() builds a new presenter on every inject(). That presenter then
 * receives its RxErrorHandler by field injection, read straight from the stored AppComponent.
 */
package com.meltevik.module_performance.di.component;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_performance.di.module.PerformanceOverViewModule;
import com.meltevik.module_performance.di.module.PerformanceOverViewModule_ProvidePerformanceOverViewModel$module_performance_releaseFactory;
import com.meltevik.module_performance.di.module.PerformanceOverViewModule_ProvidePerformanceOverViewView$module_performance_releaseFactory;
import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract;
import com.meltevik.module_performance.mvp.model.PerformanceOverViewModel_Factory;
import com.meltevik.module_performance.mvp.presenter.PerformanceOverViewPresenter;
import com.meltevik.module_performance.mvp.presenter.PerformanceOverViewPresenter_Factory;
import com.meltevik.module_performance.mvp.presenter.PerformanceOverViewPresenter_MembersInjector;
import com.meltevik.module_performance.mvp.ui.PerformanceOverViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPerformanceOverViewComponent implements PerformanceOverViewComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private PerformanceOverViewModel_Factory performanceOverViewModelProvider;

  private Provider<PerformanceOverViewContract.Model> providePerformanceOverViewModel$module_performance_releaseProvider;

  private Provider<PerformanceOverViewContract.View> providePerformanceOverViewView$module_performance_releaseProvider;

  /**
   * Kept because the error handler is fetched directly from it during presenter injection, not
   * through a provider object.
   */
  private AppComponent appComponent;

  private DaggerPerformanceOverViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a fresh presenter per call from the shared model and view, then completes it
   * through field injection. Two inject() calls therefore yield two presenters over the same model
   * and view.
   */
  private PerformanceOverViewPresenter getPerformanceOverViewPresenter() {
    return injectPerformanceOverViewPresenter(
        PerformanceOverViewPresenter_Factory.newPerformanceOverViewPresenter(
            providePerformanceOverViewModel$module_performance_releaseProvider.get(),
            providePerformanceOverViewView$module_performance_releaseProvider.get()));
  }

  /**
   * The order matters because each factory captures the provider passed in. appComponent is stored
   * last, but it is read only later, during injection, so its position does not matter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.performanceOverViewModelProvider =
        PerformanceOverViewModel_Factory.create(repositoryManagerProvider);
    this.providePerformanceOverViewModel$module_performance_releaseProvider =
        DoubleCheck.provider(
            PerformanceOverViewModule_ProvidePerformanceOverViewModel$module_performance_releaseFactory
                .create(
                    builder.performanceOverViewModule, performanceOverViewModelProvider));
    this.providePerformanceOverViewView$module_performance_releaseProvider =
        DoubleCheck.provider(
            PerformanceOverViewModule_ProvidePerformanceOverViewView$module_performance_releaseFactory
                .create(builder.performanceOverViewModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PerformanceOverViewActivity activity) {
    injectPerformanceOverViewActivity(activity);
  }

  private PerformanceOverViewPresenter injectPerformanceOverViewPresenter(
      PerformanceOverViewPresenter instance) {
    // The error handler is set after the constructor returns, so presenter code that runs inside
    // the constructor cannot use it yet. A null from rxErrorHandler() throws NullPointerException
    // here, during inject().
    PerformanceOverViewPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PerformanceOverViewActivity injectPerformanceOverViewActivity(
      PerformanceOverViewActivity instance) {
    // The whole chain runs from here: the model and view are created on first use, a new presenter
    // is built and completed, and it is stored in the field declared by BaseSwipeRecycleActivity.
    BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(
        instance, getPerformanceOverViewPresenter());
    return instance;
  }

  public static final class Builder {
    private PerformanceOverViewModule performanceOverViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An input whose setter was never called gives IllegalStateException here; a null passed to a
     * setter has already thrown NullPointerException in that setter.
     */
    public PerformanceOverViewComponent build() {
      if (performanceOverViewModule == null) {
        throw new IllegalStateException(
            PerformanceOverViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformanceOverViewComponent(this);
    }

    public Builder performanceOverViewModule(
        PerformanceOverViewModule performanceOverViewModule) {
      this.performanceOverViewModule = Preconditions.checkNotNull(performanceOverViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get(). Only the model factory uses
   * it, and a null return throws NullPointerException rather than reaching the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
