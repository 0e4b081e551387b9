/*
 * Wires the model, view and presenter for InvoiceSearchByHouseNumberActivity from an AppComponent
 * and an InvoiceSearchByHouseNumberModule. Six wrappers expose AppComponent services. The
 * repository manager one returns the concrete RepositoryManager type by casting. The model is
 * assembled from the repository manager, Gson and Application. The presenter combines the module's
 * model and view bindings with the error handler, Application, image loader and app manager.
 * initialize only links providers, so the first inject creates the presenter and everything under
 * it, cached for the component's lifetime.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.InvoiceSearchByHouseNumberModule;
import com.meltevik.manager.customer.di.module.InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberModelFactory;
import com.meltevik.manager.customer.di.module.InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberViewFactory;
import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract;
import com.meltevik.manager.customer.mvp.model.InvoiceSearchByHouseNumberModel;
import com.meltevik.manager.customer.mvp.model.InvoiceSearchByHouseNumberModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.InvoiceSearchByHouseNumberPresenter;
import com.meltevik.manager.customer.mvp.presenter.InvoiceSearchByHouseNumberPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceSearchByHouseNumberActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for InvoiceSearchByHouseNumberActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerInvoiceSearchByHouseNumberComponent implements InvoiceSearchByHouseNumberComponent {
  /**
   * Used by the presenter factory only, as its final input.
   */
  private AppManagerProvider appManagerProvider;
  /**
   * Passed to both the model and presenter factories; each get calls application() on the
   * AppComponent anew.
   */
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Cached per component; the AppComponent services it depends on are read once, when the model is
   * first requested.
   */
  private Provider<InvoiceSearchByHouseNumberModel> invoiceSearchByHouseNumberModelProvider;
  private Provider<InvoiceSearchByHouseNumberPresenter> invoiceSearchByHouseNumberPresenterProvider;
  /**
   * The module converts the cached concrete model into the contract type the presenter expects,
   * and this binding is cached too.
   */
  private Provider<InvoiceSearchByHouseNumberContract.Model> provideInvoiceSearchByHouseNumberModelProvider;
  private Provider<InvoiceSearchByHouseNumberContract.View> provideInvoiceSearchByHouseNumberViewProvider;
  /**
   * Typed as the concrete RepositoryManager rather than the interface, so the model factory
   * receives the concrete type.
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Only Builder.build calls this, after verifying that the module and AppComponent are both set.
   */
  private DaggerInvoiceSearchByHouseNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // None of the six wrappers takes another as input, so their relative order is free; the image
    // loader wrapper here precedes the repository manager wrapper without effect.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model factory captures the repository manager, Gson and Application wrappers; those
    // fields must be set before this line or the factory would hold null.
    this.invoiceSearchByHouseNumberModelProvider = DoubleCheck.provider(InvoiceSearchByHouseNumberModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.provideInvoiceSearchByHouseNumberModelProvider = DoubleCheck.provider(InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberModelFactory.create(builder.invoiceSearchByHouseNumberModule, this.invoiceSearchByHouseNumberModelProvider));
    // The view binding needs only the module and is cached, giving one view object per component.
    this.provideInvoiceSearchByHouseNumberViewProvider = DoubleCheck.provider(InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberViewFactory.create(builder.invoiceSearchByHouseNumberModule));
    // Six inputs in the order model, view, error handler, application, image loader, app manager;
    // the Application wrapper is shared with the model factory.
    this.invoiceSearchByHouseNumberPresenterProvider = DoubleCheck.provider(InvoiceSearchByHouseNumberPresenter_Factory.create(this.provideInvoiceSearchByHouseNumberModelProvider, this.provideInvoiceSearchByHouseNumberViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(InvoiceSearchByHouseNumberActivity activity) {
    // Forwards to the helper and ignores its result, because the activity is injected in place.
    injectInvoiceSearchByHouseNumberActivity(activity);
  }

  private InvoiceSearchByHouseNumberActivity injectInvoiceSearchByHouseNumberActivity(InvoiceSearchByHouseNumberActivity instance) {
    // The first call creates the presenter, model and view chain; the presenter is then stored
    // through the injector of the inner base activity class, and repeated calls reuse it.
    InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.invoiceSearchByHouseNumberPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the InvoiceSearchByHouseNumberModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private InvoiceSearchByHouseNumberModule invoiceSearchByHouseNumberModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent raises a NullPointerException here instead of at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceSearchByHouseNumberModule(InvoiceSearchByHouseNumberModule module) {
      // Calling this twice keeps the later module; null is rejected immediately.
      this.invoiceSearchByHouseNumberModule = Preconditions.checkNotNull(module);
      return this;
    }

    public InvoiceSearchByHouseNumberComponent build() {
      // The module is tested before the AppComponent, so a builder missing both reports the module
      // first.
      if (this.invoiceSearchByHouseNumberModule == null)
        throw new IllegalStateException(InvoiceSearchByHouseNumberModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerInvoiceSearchByHouseNumberComponent(this);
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
      // Read during presenter creation; a null app manager aborts it with a NullPointerException.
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
      return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Used only by the presenter factory; a null imageLoader() stops presenter creation with a
      // NullPointerException.
      return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The AppComponent's repositoryManager() result is cast to the concrete class. An object of
      // any other IRepositoryManager implementation throws ClassCastException here. A null passes
      // the cast and then fails the null check.
      return Preconditions.checkNotNull((RepositoryManager) this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      // Fetched when the presenter is first built; a null rxErrorHandler() ends that creation with
      // a NullPointerException.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
