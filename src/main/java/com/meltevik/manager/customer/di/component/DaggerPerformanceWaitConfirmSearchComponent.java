/*
 * Builds the object graph behind PerformanceWaitConfirmSearchActivity and gives the activity its
 * presenter. The Builder collects an AppComponent and a PerformanceWaitConfirmSearchModule, and
 * build() refuses to go on unless both are present. initialize() links the app-wide lookups, the
 * concrete model, the module's model and view bindings, and the presenter, in that dependency
 * order. Nothing is constructed until inject() requests the presenter. The presenter is then
 * stored in the activity's mPresenter field via InnerBaseActivity_MembersInjector.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.PerformanceWaitConfirmSearchModule;
import com.meltevik.manager.customer.di.module.PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchModelFactory;
import com.meltevik.manager.customer.di.module.PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchViewFactory;
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConfirmSearchModel;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConfirmSearchModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConfirmSearchPresenter;
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConfirmSearchPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceWaitConfirmSearchActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for PerformanceWaitConfirmSearchActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerPerformanceWaitConfirmSearchComponent implements PerformanceWaitConfirmSearchComponent {
  /**
   * Set once during initialize() and never changed afterwards. The wrapper-class fields fetch from
   * the AppComponent, while the four Provider-typed fields memoize what they build.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Concrete search model, made from the repository manager, Gson and Application; only the
   * module's model binding consumes it.
   */
  private Provider<PerformanceWaitConfirmSearchModel> performanceWaitConfirmSearchModelProvider;
  private Provider<PerformanceWaitConfirmSearchPresenter> performanceWaitConfirmSearchPresenterProvider;
  /**
   * This contract-typed model is what the presenter actually receives, produced by the module from
   * the concrete model provider.
   */
  private Provider<PerformanceWaitConfirmSearchContract.Model> providePerformanceWaitConfirmSearchModelProvider;
  /**
   * The view binding needs nothing but the module instance stored on the Builder.
   */
  private Provider<PerformanceWaitConfirmSearchContract.View> providePerformanceWaitConfirmSearchViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Reachable only from Builder.build(), after both required inputs have been validated.
   */
  private DaggerPerformanceWaitConfirmSearchComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both appComponent() and performanceWaitConfirmSearchModule() must be
   * called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // These constructors only keep a reference to the AppComponent, so building the component
    // makes no AppComponent calls.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model factory takes the provider objects currently held in these fields. The wrapper
    // assignments above must therefore run first, or it would keep nulls.
    this.performanceWaitConfirmSearchModelProvider = DoubleCheck.provider(PerformanceWaitConfirmSearchModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module method is given the module from the Builder plus the concrete model provider, and
    // DoubleCheck limits it to one call per component.
    this.providePerformanceWaitConfirmSearchModelProvider = DoubleCheck.provider(PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchModelFactory.create(builder.performanceWaitConfirmSearchModule, this.performanceWaitConfirmSearchModelProvider));
    this.providePerformanceWaitConfirmSearchViewProvider = DoubleCheck.provider(PerformanceWaitConfirmSearchModule_ProvidePerformanceWaitConfirmSearchViewFactory.create(builder.performanceWaitConfirmSearchModule));
    // Providers are passed as model, view, error handler, app manager, application, image loader.
    // This order has to match the presenter factory's constructor parameters.
    this.performanceWaitConfirmSearchPresenterProvider = DoubleCheck.provider(PerformanceWaitConfirmSearchPresenter_Factory.create(this.providePerformanceWaitConfirmSearchModelProvider, this.providePerformanceWaitConfirmSearchViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.imageLoaderProvider));
  }

  @Override
  public void inject(PerformanceWaitConfirmSearchActivity activity) {
    injectPerformanceWaitConfirmSearchActivity(activity);
  }

  private PerformanceWaitConfirmSearchActivity injectPerformanceWaitConfirmSearchActivity(PerformanceWaitConfirmSearchActivity instance) {
    // The presenter goes straight into the activity's mPresenter field. If any AppComponent getter
    // returns null, NullPointerException is thrown at this point rather than in build().
    InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.performanceWaitConfirmSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the PerformanceWaitConfirmSearchModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Both remain null until their setter runs. build() checks the module first, so if neither was
     * set, the message names PerformanceWaitConfirmSearchModule.
     */
    private AppComponent appComponent;
    private PerformanceWaitConfirmSearchModule performanceWaitConfirmSearchModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here immediately with NullPointerException. Setting the same input
      // twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder performanceWaitConfirmSearchModule(PerformanceWaitConfirmSearchModule module) {
      this.performanceWaitConfirmSearchModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Every call returns a new component whose memoized model, view and presenter are independent
     * of earlier builds.
     */
    public PerformanceWaitConfirmSearchComponent build() {
      if (this.performanceWaitConfirmSearchModule == null)
        throw new IllegalStateException(PerformanceWaitConfirmSearchModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPerformanceWaitConfirmSearchComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * Holding the AppComponent rather than the AppManager itself defers the lookup until get()
     * runs.
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null result raises NullPointerException with this message, the same message each wrapper
      // in this class uses.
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
      // The model factory and the presenter factory both receive this provider, so each obtains
      // the Application through its own application() call.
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
      // Cast to the concrete RepositoryManager because this wrapper is declared with that type; an
      // AppComponent returning another implementation would fail with ClassCastException.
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
      // Only the presenter factory is given this provider; the model does not depend on the error
      // handler.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
