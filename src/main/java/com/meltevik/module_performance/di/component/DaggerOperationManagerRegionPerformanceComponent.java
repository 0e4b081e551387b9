/*
 * Wires the object graph that gives DepartmentPerformanceActivity its presenter, using Dagger
 * providers. The Builder collects an OperationManagerRegionPerformanceModule and an AppComponent,
 * and build() rejects either one if it is missing. The constructor then runs initialize() once,
 * which links the providers in dependency order. App-wide services (repository manager, error
 * handler, app manager, application) are read from the AppComponent through small adapter
 * providers whenever they are requested. The model, the view and the presenter are memoized with
 * DoubleCheck, so every inject() call on one component instance hands out the same presenter.
 */
package com.meltevik.module_performance.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_performance.di.module.OperationManagerRegionPerformanceModule;
import com.meltevik.module_performance.di.module.OperationManagerRegionPerformanceModule_ProvideOperationManagerRegionPerformanceModel$module_performance_releaseFactory;
import com.meltevik.module_performance.di.module.OperationManagerRegionPerformanceModule_ProvideSOperationManagerRegionPerformanceView$module_performance_releaseFactory;
import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract;
import com.meltevik.module_performance.mvp.model.OperationManagerRegionPerformanceModel_Factory;
import com.meltevik.module_performance.mvp.presenter.OperationManagerRegionPerformancePresenter;
import com.meltevik.module_performance.mvp.presenter.OperationManagerRegionPerformancePresenter_Factory;
import com.meltevik.module_performance.mvp.ui.DepartmentPerformanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOperationManagerRegionPerformanceComponent implements OperationManagerRegionPerformanceComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private OperationManagerRegionPerformanceModel_Factory operationManagerRegionPerformanceModelProvider;

  private Provider<OperationManagerRegionPerformanceContract.Model> provideOperationManagerRegionPerformanceModel$module_performance_releaseProvider;

  private Provider<OperationManagerRegionPerformanceContract.View> provideSOperationManagerRegionPerformanceView$module_performance_releaseProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<OperationManagerRegionPerformancePresenter> operationManagerRegionPerformancePresenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerOperationManagerRegionPerformanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep these assignments in this order: each factory captures the provider objects passed to it,
   * so using a field before it is assigned would capture null and fail later at get(). Nothing is
   * fetched from the AppComponent here; values are pulled only when the presenter is first
   * requested.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // This factory is unscoped and would build a new model on each get(), but it is read only
    // through the DoubleCheck wrapper below, which calls the module factory at most once per
    // component.
    this.operationManagerRegionPerformanceModelProvider =
        OperationManagerRegionPerformanceModel_Factory.create(repositoryManagerProvider);
    this.provideOperationManagerRegionPerformanceModel$module_performance_releaseProvider =
        DoubleCheck.provider(
            OperationManagerRegionPerformanceModule_ProvideOperationManagerRegionPerformanceModel$module_performance_releaseFactory
                .create(
                    builder.operationManagerRegionPerformanceModule,
                    operationManagerRegionPerformanceModelProvider));
    // Depends only on the module instance; DoubleCheck keeps the first view returned for the
    // lifetime of this component.
    this.provideSOperationManagerRegionPerformanceView$module_performance_releaseProvider =
        DoubleCheck.provider(
            OperationManagerRegionPerformanceModule_ProvideSOperationManagerRegionPerformanceView$module_performance_releaseFactory
                .create(builder.operationManagerRegionPerformanceModule));
    // These three adapters share the AppComponent but do not cache, so each presenter construction
    // asks the AppComponent again. Because the presenter itself is memoized below, in effect they
    // are read once per component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter takes all five providers. With DoubleCheck, the first inject() builds it and
    // later calls reuse it, so two activities injected by the same component instance would share
    // one presenter.
    this.operationManagerRegionPerformancePresenterProvider =
        DoubleCheck.provider(
            OperationManagerRegionPerformancePresenter_Factory.create(
                provideOperationManagerRegionPerformanceModel$module_performance_releaseProvider,
                provideSOperationManagerRegionPerformanceView$module_performance_releaseProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(DepartmentPerformanceActivity activity) {
    injectDepartmentPerformanceActivity(activity);
  }

  private DepartmentPerformanceActivity injectDepartmentPerformanceActivity(
      DepartmentPerformanceActivity instance) {
    // Sets the presenter field inherited from BaseActivity; on the first call this also triggers
    // creation of the model, the view and the presenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, operationManagerRegionPerformancePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OperationManagerRegionPerformanceModule operationManagerRegionPerformanceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run here rather than in the setters because a setter may never be called at all.
     * The setters reject null with NullPointerException, so an input that was never set surfaces
     * as IllegalStateException, while a null input fails earlier.
     */
    public OperationManagerRegionPerformanceComponent build() {
      if (operationManagerRegionPerformanceModule == null) {
        throw new IllegalStateException(
            OperationManagerRegionPerformanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperationManagerRegionPerformanceComponent(this);
    }

    public Builder operationManagerRegionPerformanceModule(
        OperationManagerRegionPerformanceModule operationManagerRegionPerformanceModule) {
      this.operationManagerRegionPerformanceModule =
          Preconditions.checkNotNull(operationManagerRegionPerformanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and re-reads it on every get(). A null
   * result throws NullPointerException with the message below instead of passing null into the
   * model.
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

  /**
   * Same adapter shape for the error handler: no caching, and a null from the AppComponent fails
   * at get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the app manager, with the same per-call lookup and null check.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the Application, with the same per-call lookup and null check.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
