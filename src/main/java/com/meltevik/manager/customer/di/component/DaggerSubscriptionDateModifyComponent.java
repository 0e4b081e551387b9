/*
 * Builds the dependency graph that gives SubscriptionDateModifyActivity its presenter. A caller
 * sets an AppComponent and a SubscriptionDateModifyModule on the Builder, and build checks that
 * both are present. The constructor then runs initialize, which wraps AppComponent accessors as
 * providers and chains them into DoubleCheck providers for the model, the module's model and view
 * bindings, and the presenter. Nothing is created until inject asks the presenter provider for a
 * value. From then on, each DoubleCheck provider returns its first instance on every later get.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.SubscriptionDateModifyModule;
import com.meltevik.manager.customer.di.module.SubscriptionDateModifyModule_ProvideSubscriptionDateModifyModelFactory;
import com.meltevik.manager.customer.di.module.SubscriptionDateModifyModule_ProvideSubscriptionDateModifyViewFactory;
import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract;
import com.meltevik.manager.customer.mvp.model.SubscriptionDateModifyModel;
import com.meltevik.manager.customer.mvp.model.SubscriptionDateModifyModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.SubscriptionDateModifyPresenter;
import com.meltevik.manager.customer.mvp.presenter.SubscriptionDateModifyPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.SubscriptionDateModifyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for SubscriptionDateModifyActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerSubscriptionDateModifyComponent implements SubscriptionDateModifyComponent {
  /**
   * Wrapper fields go back to the AppComponent on each get, while the Provider-typed fields hold
   * DoubleCheck providers that keep their first value.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  /**
   * The presenter is built from these contract bindings, not from the concrete model provider
   * further down.
   */
  private Provider<SubscriptionDateModifyContract.Model> provideSubscriptionDateModifyModelProvider;
  private Provider<SubscriptionDateModifyContract.View> provideSubscriptionDateModifyViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private Provider<SubscriptionDateModifyModel> subscriptionDateModifyModelProvider;
  private Provider<SubscriptionDateModifyPresenter> subscriptionDateModifyPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both inputs are set.
   */
  private DaggerSubscriptionDateModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // The wrappers only store the AppComponent, so nothing is read from it yet. Each must be
    // assigned before a factory below takes it, or that factory would receive null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application, and DoubleCheck creates it
    // once, on the first get.
    this.subscriptionDateModifyModelProvider = DoubleCheck.provider(SubscriptionDateModifyModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module method turns the cached concrete model into the contract Model. Wrapping it in
    // DoubleCheck as well means that method runs at most once per component.
    this.provideSubscriptionDateModifyModelProvider = DoubleCheck.provider(SubscriptionDateModifyModule_ProvideSubscriptionDateModifyModelFactory.create(builder.subscriptionDateModifyModule, this.subscriptionDateModifyModelProvider));
    // Takes only the module instance from the Builder, with no AppComponent input.
    this.provideSubscriptionDateModifyViewProvider = DoubleCheck.provider(SubscriptionDateModifyModule_ProvideSubscriptionDateModifyViewFactory.create(builder.subscriptionDateModifyModule));
    // Arguments are positional and must follow the factory's create order: model, view, error
    // handler, AppManager, Application.
    this.subscriptionDateModifyPresenterProvider = DoubleCheck.provider(SubscriptionDateModifyPresenter_Factory.create(this.provideSubscriptionDateModifyModelProvider, this.provideSubscriptionDateModifyViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
  }

  @Override
  public void inject(SubscriptionDateModifyActivity activity) {
    injectSubscriptionDateModifyActivity(activity);
  }

  private SubscriptionDateModifyActivity injectSubscriptionDateModifyActivity(SubscriptionDateModifyActivity instance) {
    // The first get builds the presenter and, through its providers, the model and view. The
    // injector then assigns the presenter to the mPresenter member from BaseTakePhotoActivity.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.subscriptionDateModifyPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the SubscriptionDateModifyModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Both stay null until their setter runs, which is how build spots a missing input.
     */
    private AppComponent appComponent;
    private SubscriptionDateModifyModule subscriptionDateModifyModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, and a second call replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder subscriptionDateModifyModule(SubscriptionDateModifyModule module) {
      this.subscriptionDateModifyModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SubscriptionDateModifyComponent build() {
      // The module is checked first, so when neither input was set, the module's message is the
      // one thrown.
      if (this.subscriptionDateModifyModule == null)
        throw new IllegalStateException(SubscriptionDateModifyModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // Each build makes a separate graph with its own cached model and presenter, sharing only
      // the module and AppComponent held by this Builder.
      return new DaggerSubscriptionDateModifyComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // No caching happens here; only the DoubleCheck providers that take this wrapper keep a
      // value.
      return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // In this graph, Gson goes only to the model factory.
      return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager also goes only to the model factory.
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler goes only to the presenter factory.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
