/*
 * Wires the model, view and presenter for DealInfoModifyManageActivity from an AppComponent and a
 * DealInfoModifyModule. Six thin wrappers expose AppComponent services. The model draws on three
 * of them: repository manager, Gson and Application. The presenter draws on the error handler,
 * Application, image loader and app manager, besides the module's model and view bindings.
 * initialize links the providers, and the first inject creates the presenter together with
 * everything it depends on. All DoubleCheck providers cache per component instance, while the
 * wrappers query the AppComponent on each get.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.DealInfoModifyModule;
import com.meltevik.manager.customer.di.module.DealInfoModifyModule_ProvideDealInfoModifyModelFactory;
import com.meltevik.manager.customer.di.module.DealInfoModifyModule_ProvideDealInfoModifyViewFactory;
import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract;
import com.meltevik.manager.customer.mvp.model.DealInfoModifyModel;
import com.meltevik.manager.customer.mvp.model.DealInfoModifyModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.DealInfoModifyPresenter;
import com.meltevik.manager.customer.mvp.presenter.DealInfoModifyPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.deal_info.DealInfoModifyManageActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for DealInfoModifyManageActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerDealInfoModifyComponent implements DealInfoModifyComponent {
  private AppManagerProvider appManagerProvider;
  /**
   * Shared by the model and the presenter factories; being uncached, each of them triggers its own
   * call to application() on the AppComponent.
   */
  private ApplicationProvider applicationProvider;
  /**
   * Cached, so the three AppComponent services it needs are each read once per component when the
   * model is first built.
   */
  private Provider<DealInfoModifyModel> dealInfoModifyModelProvider;
  private Provider<DealInfoModifyPresenter> dealInfoModifyPresenterProvider;
  /**
   * Only the model factory uses the Gson wrapper; the presenter does not receive it.
   */
  private GsonProvider gsonProvider;
  /**
   * Only the presenter factory uses the image loader wrapper, alongside the app manager wrapper.
   */
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<DealInfoModifyContract.Model> provideDealInfoModifyModelProvider;
  private Provider<DealInfoModifyContract.View> provideDealInfoModifyViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Private so the component is created only by Builder.build after both inputs are validated.
   */
  private DaggerDealInfoModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // The six wrappers take no other provider as input, so their order among themselves does not
    // matter; they only have to precede the factory calls below.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model factory takes repository manager, Gson and Application, in that order, so all
    // three wrappers must already be assigned here.
    this.dealInfoModifyModelProvider = DoubleCheck.provider(DealInfoModifyModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module turns the cached concrete model into the contract type; this binding is also
    // cached.
    this.provideDealInfoModifyModelProvider = DoubleCheck.provider(DealInfoModifyModule_ProvideDealInfoModifyModelFactory.create(builder.dealInfoModifyModule, this.dealInfoModifyModelProvider));
    // Depends on the module alone, so one view object serves the component's whole lifetime.
    this.provideDealInfoModifyViewProvider = DoubleCheck.provider(DealInfoModifyModule_ProvideDealInfoModifyViewFactory.create(builder.dealInfoModifyModule));
    // Six inputs in the order model, view, error handler, application, image loader, app manager;
    // the Application wrapper here is the same object handed to the model factory above.
    this.dealInfoModifyPresenterProvider = DoubleCheck.provider(DealInfoModifyPresenter_Factory.create(this.provideDealInfoModifyModelProvider, this.provideDealInfoModifyViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(DealInfoModifyManageActivity activity) {
    // Delegates to the helper and discards its return value, since injection happens on the passed
    // activity.
    injectDealInfoModifyManageActivity(activity);
  }

  private DealInfoModifyManageActivity injectDealInfoModifyManageActivity(DealInfoModifyManageActivity instance) {
    // The first call builds the presenter, then the model and view it depends on, and reads the
    // AppComponent services they need; the result is stored through the swipe-recycle activity
    // base class injector.
    BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, this.dealInfoModifyPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the DealInfoModifyModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private DealInfoModifyModule dealInfoModifyModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails immediately with a NullPointerException rather than surviving
      // until build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dealInfoModifyModule(DealInfoModifyModule module) {
      this.dealInfoModifyModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DealInfoModifyComponent build() {
      // The module is checked first, so if neither input was set the message names the module.
      if (this.dealInfoModifyModule == null)
        throw new IllegalStateException(DealInfoModifyModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerDealInfoModifyComponent(this);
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
      // Read when the presenter is first created; a null app manager aborts that creation with a
      // NullPointerException.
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
      // Called once by the model factory and once by the presenter factory, so a null
      // application() fails whichever of them asks first.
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
      // Used only during model creation; a null gson() from the AppComponent stops it with a
      // NullPointerException.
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
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
