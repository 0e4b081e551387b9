/*
 * Builds the dependencies of WorkbenchFragment from a WorkbenchViewBridge and an AppComponent.
 * initialize creates small adapter providers that read the repository manager, error handler, app
 * manager and application from AppComponent, passes them to generated factories, and wraps the
 * model API, view and presenter in DoubleCheck. Because the presenter provider is cached, every
 * fragment injected through one component instance receives the same WorkbenchPresenter, unlike
 * DaggerMainComponent, which builds a new presenter per injection. inject only places that
 * presenter into the fragment.
 */
package com.meltevik.manager.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseFragment_MembersInjector;
import com.meltevik.manager.mvp.contract.WorkbenchContract;
import com.meltevik.manager.mvp.model.WorkbenchModelFactory;
import com.meltevik.manager.mvp.presenter.WorkbenchPresenter;
import com.meltevik.manager.mvp.presenter.WorkbenchPresenterFactory;
import com.meltevik.manager.mvp.ui.WorkbenchFragment;
import com.meltevik.manager.module.WorkbenchModule_ProvideWorkbenchViewFactory;
import com.meltevik.manager.module.WorkbenchModule_ProvideWorkbenchModelApiFactory;
import com.meltevik.manager.module.WorkbenchViewBridge;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWorkbenchComponent implements WorkbenchFragmentInjector {
  private Provider<WorkbenchContract.WorkbenchModelApi> workbenchModelApiProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<WorkbenchContract.WorkbenchView> workbenchViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private IntegrationProvider integrationProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes this a per-component singleton: the factory runs on the first get, during
   * the first inject, and later gets return the same presenter.
   */
  private Provider<WorkbenchPresenter> presenterProvider;

  /**
   * Held only so it can be handed to the model API factory below.
   */
  private WorkbenchModelFactory workbenchModelProvider;

  private DaggerWorkbenchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories capture the provider references passed in. repositoryManagerProvider
   * must precede workbenchModelProvider, which must precede the model API factory. All of these
   * must exist before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.workbenchModelProvider = WorkbenchModelFactory.create(repositoryManagerProvider);
    this.workbenchModelApiProvider = DoubleCheck.provider(WorkbenchModule_ProvideWorkbenchModelApiFactory.create(builder.workbenchViewBridge, workbenchModelProvider));

    // Uses only the bridge, so its place in initialize does not depend on the model chain above.
    this.workbenchViewProvider = DoubleCheck.provider(WorkbenchModule_ProvideWorkbenchViewFactory.create(builder.workbenchViewBridge));

    // These three adapters read AppComponent when get is called, not now, so creating them calls
    // none of AppComponent's accessors.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter factory receives providers, not values, and DoubleCheck delays running it
    // until the first presenterProvider.get.
    this.presenterProvider = DoubleCheck.provider(WorkbenchPresenterFactory.create(workbenchModelApiProvider, workbenchViewProvider, rxErrorHandlerProvider, integrationProvider, applicationProvider));
  }

  @Override
  public void inject(WorkbenchFragment workbenchFragment) {
    injectWorkbenchFragment(workbenchFragment);
  }

  private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
    // The first call builds the presenter; a second fragment injected by this component gets the
    // very same object.
    InnerBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WorkbenchViewBridge workbenchViewBridge;

    private AppComponent appComponent;

    private Builder() {
    }

    public WorkbenchFragmentInjector build() {
      // Checked before construction so a missing bridge or AppComponent fails at build rather than
      // later in inject.
      if (workbenchViewBridge == null) {
        throw new IllegalStateException(WorkbenchViewBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkbenchComponent(this);
    }

    /**
     * Null throws NullPointerException immediately.
     */
    public Builder setWorkbenchViewBridge(WorkbenchViewBridge workbenchViewBridge) {
      this.workbenchViewBridge = Preconditions.checkNotNull(workbenchViewBridge);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries appComponent on every get and caches nothing; a null result throws
   * NullPointerException with the message shown.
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

  /**
   * Supplies AppComponent's rxErrorHandler on each get, with the same null check.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent's appManager on each get, rejecting null the same way.
   */
  private static class IntegrationProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    IntegrationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent's application on each get, rejecting null the same way.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
