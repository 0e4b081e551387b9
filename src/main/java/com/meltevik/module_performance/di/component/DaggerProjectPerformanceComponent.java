/*
 * Supplies ProjectPerformanceActivity with a ProjectPerformancePresenter via Dagger. The Builder
 * requires a ProjectPerformanceModule and an AppComponent. initialize() then links a repository
 * manager provider backed by the AppComponent, the model factory, and memoized model and view
 * providers. Each inject() constructs a new presenter over that single model and view, fills its
 * error handler field from the AppComponent, and places it in the activity.
 */
package com.meltevik.module_performance.di.component;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_performance.di.module.ProjectPerformanceModule;
import com.meltevik.module_performance.di.module.ProjectPerformanceModule_ProvideProjectPerformanceModel$module_performance_releaseFactory;
import com.meltevik.module_performance.di.module.ProjectPerformanceModule_ProvideProjectPerformanceView$module_performance_releaseFactory;
import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract;
import com.meltevik.module_performance.mvp.model.ProjectPerformanceModel_Factory;
import com.meltevik.module_performance.mvp.presenter.ProjectPerformancePresenter;
import com.meltevik.module_performance.mvp.presenter.ProjectPerformancePresenter_Factory;
import com.meltevik.module_performance.mvp.presenter.ProjectPerformancePresenter_MembersInjector;
import com.meltevik.module_performance.mvp.ui.ProjectPerformanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectPerformanceComponent implements ProjectPerformanceComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ProjectPerformanceModel_Factory projectPerformanceModelProvider;

  private Provider<ProjectPerformanceContract.Model> provideProjectPerformanceModel$module_performance_releaseProvider;

  private Provider<ProjectPerformanceContract.View> provideProjectPerformanceView$module_performance_releaseProvider;

  /**
   * Needed after initialize() returns, because the error handler is looked up on it each time a
   * presenter is injected.
   */
  private AppComponent appComponent;

  private DaggerProjectPerformanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: every call makes a new presenter, while the model and view it receives come from
   * DoubleCheck and are the same objects each time.
   */
  private ProjectPerformancePresenter getProjectPerformancePresenter() {
    return injectProjectPerformancePresenter(
        ProjectPerformancePresenter_Factory.newProjectPerformancePresenter(
            provideProjectPerformanceModel$module_performance_releaseProvider.get(),
            provideProjectPerformanceView$module_performance_releaseProvider.get()));
  }

  /**
   * Each provider must be assigned before it is passed to a factory that captures it; swapping the
   * model factory and the module provider lines would hand null to the module factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.projectPerformanceModelProvider =
        ProjectPerformanceModel_Factory.create(repositoryManagerProvider);
    this.provideProjectPerformanceModel$module_performance_releaseProvider =
        DoubleCheck.provider(
            ProjectPerformanceModule_ProvideProjectPerformanceModel$module_performance_releaseFactory
                .create(builder.projectPerformanceModule, projectPerformanceModelProvider));
    this.provideProjectPerformanceView$module_performance_releaseProvider =
        DoubleCheck.provider(
            ProjectPerformanceModule_ProvideProjectPerformanceView$module_performance_releaseFactory
                .create(builder.projectPerformanceModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ProjectPerformanceActivity activity) {
    injectProjectPerformanceActivity(activity);
  }

  private ProjectPerformancePresenter injectProjectPerformancePresenter(
      ProjectPerformancePresenter instance) {
    // Field injection happens after construction, so the error handler is unavailable inside the
    // presenter constructor. A null from the AppComponent fails here with NullPointerException.
    ProjectPerformancePresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProjectPerformanceActivity injectProjectPerformanceActivity(
      ProjectPerformanceActivity instance) {
    // Triggers presenter creation and stores the result in the presenter field declared by
    // BaseSwipeRecycleActivity; a repeat inject() replaces it with another new presenter.
    BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(
        instance, getProjectPerformancePresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectPerformanceModule projectPerformanceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing module or AppComponent is reported as
     * IllegalStateException naming the missing type.
     */
    public ProjectPerformanceComponent build() {
      if (projectPerformanceModule == null) {
        throw new IllegalStateException(
            ProjectPerformanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectPerformanceComponent(this);
    }

    public Builder projectPerformanceModule(ProjectPerformanceModule projectPerformanceModule) {
      this.projectPerformanceModule = Preconditions.checkNotNull(projectPerformanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up the repository manager on every get() instead of holding it, so the model factory
   * always sees the AppComponent's current instance; a null return throws NullPointerException.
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
