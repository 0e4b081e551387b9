/*
 * Supplies ToAuditActivity with a presenter by assembling providers from an AppComponent and a
 * ToAuditModule. The Builder collects the two inputs and build validates them. Initialize then
 * links AppComponent wrappers into DoubleCheck providers for the model, the module's contract
 * bindings and the presenter. Objects come into being on the first inject, when the presenter
 * provider is asked for a value, and the cached ones are reused after that.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ToAuditModule;
import com.meltevik.manager.customer.di.module.ToAuditModule_ProvideToAuditModelFactory;
import com.meltevik.manager.customer.di.module.ToAuditModule_ProvideToAuditViewFactory;
import com.meltevik.manager.customer.mvp.contract.ToAuditContract;
import com.meltevik.manager.customer.mvp.model.ToAuditModel;
import com.meltevik.manager.customer.mvp.model.ToAuditModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ToAuditPresenter;
import com.meltevik.manager.customer.mvp.presenter.ToAuditPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.ToAuditActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for ToAuditActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerToAuditComponent implements ToAuditComponent {
  /**
   * Only the fields typed as Provider cache; the nested wrapper types call the AppComponent on
   * every get.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private Provider<ToAuditContract.Model> provideToAuditModelProvider;
  private Provider<ToAuditContract.View> provideToAuditViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * Concrete model provider; it feeds the module's model binding and is not passed to the
   * presenter directly.
   */
  private Provider<ToAuditModel> toAuditModelProvider;
  private Provider<ToAuditPresenter> toAuditPresenterProvider;

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerToAuditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Storing the AppComponent is all these constructors do, so this step has no side effects.
    // They must run before the factories that take them as arguments.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The repository manager, Gson and Application go into the model, which is created once on the
    // first get.
    this.toAuditModelProvider = DoubleCheck.provider(ToAuditModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Routes the concrete model through the module to get the contract Model, cached so the module
    // method is not repeated.
    this.provideToAuditModelProvider = DoubleCheck.provider(ToAuditModule_ProvideToAuditModelFactory.create(builder.toAuditModule, this.toAuditModelProvider));
    // The view binding uses nothing but the module.
    this.provideToAuditViewProvider = DoubleCheck.provider(ToAuditModule_ProvideToAuditViewFactory.create(builder.toAuditModule));
    // Order must match the factory's create parameters: model, view, error handler, AppManager,
    // Application.
    this.toAuditPresenterProvider = DoubleCheck.provider(ToAuditPresenter_Factory.create(this.provideToAuditModelProvider, this.provideToAuditViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
  }

  @Override
  public void inject(ToAuditActivity activity) {
    injectToAuditActivity(activity);
  }

  private ToAuditActivity injectToAuditActivity(ToAuditActivity instance) {
    // Getting the presenter builds its model and view on the first call. The value is then set on
    // the mPresenter member handled by the BaseTakePhotoActivity injector.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.toAuditPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the ToAuditModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Left null until set, which build checks.
     */
    private AppComponent appComponent;
    private ToAuditModule toAuditModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException; repeating the call overwrites the stored
      // component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder toAuditModule(ToAuditModule module) {
      this.toAuditModule = Preconditions.checkNotNull(module);
      return this;
    }

    public ToAuditComponent build() {
      // Checked before appComponent, so its message wins when both are missing.
      if (this.toAuditModule == null)
        throw new IllegalStateException(ToAuditModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // Each build call makes a new component, and so a new set of cached objects.
      return new DaggerToAuditComponent(this);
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
      // Each get repeats this lookup and null check; nothing is kept here.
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
      // Application reaches both the model and the presenter factories.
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
      // Gson reaches only the model factory.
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
      // Only the model factory uses the repository manager.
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
      // Only the presenter factory uses the error handler.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
