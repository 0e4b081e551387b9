/*
 * Wires the objects that give UpdateCustomerTypeActivity its presenter. A caller passes an
 * AppComponent and an UpdateCustomerTypeModule to the Builder, and build confirms both. Initialize
 * then combines AppComponent wrappers, the image loader among them, into DoubleCheck providers for
 * the model, the module's contract bindings and the presenter. Nothing is instantiated until
 * inject reads the presenter provider. After that, every DoubleCheck provider returns what it made
 * the first time.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.UpdateCustomerTypeModule;
import com.meltevik.manager.customer.di.module.UpdateCustomerTypeModule_ProvideUpdateCustomerTypeModelFactory;
import com.meltevik.manager.customer.di.module.UpdateCustomerTypeModule_ProvideUpdateCustomerTypeViewFactory;
import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract;
import com.meltevik.manager.customer.mvp.model.UpdateCustomerTypeModel;
import com.meltevik.manager.customer.mvp.model.UpdateCustomerTypeModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.UpdateCustomerTypePresenter;
import com.meltevik.manager.customer.mvp.presenter.UpdateCustomerTypePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.customer_manager.UpdateCustomerTypeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for UpdateCustomerTypeActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerUpdateCustomerTypeComponent implements UpdateCustomerTypeComponent {
  /**
   * The nested wrapper types fetch from the AppComponent on every get; caching lives only in the
   * Provider fields built with DoubleCheck.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  /**
   * Only the presenter factory receives this; the model is built without an image loader.
   */
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<UpdateCustomerTypeContract.Model> provideUpdateCustomerTypeModelProvider;
  private Provider<UpdateCustomerTypeContract.View> provideUpdateCustomerTypeViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * Concrete model, consumed by the module's model binding rather than by the presenter.
   */
  private Provider<UpdateCustomerTypeModel> updateCustomerTypeModelProvider;
  private Provider<UpdateCustomerTypePresenter> updateCustomerTypePresenterProvider;

  /**
   * Called only from Builder.build, which guarantees both inputs are present.
   */
  private DaggerUpdateCustomerTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // These constructors only keep a reference to the AppComponent. They come first because each
    // factory call below reads these fields, and an unassigned one would be null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built from the repository manager, Gson and Application, once, on the first get.
    this.updateCustomerTypeModelProvider = DoubleCheck.provider(UpdateCustomerTypeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module method receives the cached model and returns it as the contract Model; the outer
    // DoubleCheck keeps that method to a single call.
    this.provideUpdateCustomerTypeModelProvider = DoubleCheck.provider(UpdateCustomerTypeModule_ProvideUpdateCustomerTypeModelFactory.create(builder.updateCustomerTypeModule, this.updateCustomerTypeModelProvider));
    // Depends on the module and nothing from the AppComponent.
    this.provideUpdateCustomerTypeViewProvider = DoubleCheck.provider(UpdateCustomerTypeModule_ProvideUpdateCustomerTypeViewFactory.create(builder.updateCustomerTypeModule));
    // Positional arguments must stay in the factory's create order: model, view, error handler,
    // Application, image loader, AppManager.
    this.updateCustomerTypePresenterProvider = DoubleCheck.provider(UpdateCustomerTypePresenter_Factory.create(this.provideUpdateCustomerTypeModelProvider, this.provideUpdateCustomerTypeViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(UpdateCustomerTypeActivity activity) {
    // The helper's returned activity is ignored.
    injectUpdateCustomerTypeActivity(activity);
  }

  private UpdateCustomerTypeActivity injectUpdateCustomerTypeActivity(UpdateCustomerTypeActivity instance) {
    // Uses the BaseActivity injector, not the BaseTakePhotoActivity one, so the presenter lands in
    // the mPresenter member that BaseActivity handles. The first get here builds the presenter,
    // model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.updateCustomerTypePresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the UpdateCustomerTypeModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Null until its setter runs, and build treats null as missing.
     */
    private AppComponent appComponent;
    private UpdateCustomerTypeModule updateCustomerTypeModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException right away; calling again replaces the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder updateCustomerTypeModule(UpdateCustomerTypeModule module) {
      this.updateCustomerTypeModule = Preconditions.checkNotNull(module);
      return this;
    }

    public UpdateCustomerTypeComponent build() {
      // Checked ahead of appComponent, so the module's message is the one seen if both are unset.
      if (this.updateCustomerTypeModule == null)
        throw new IllegalStateException(UpdateCustomerTypeModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // Each call makes a fresh component with its own cached model and presenter, but the same
      // module and AppComponent from this Builder.
      return new DaggerUpdateCustomerTypeComponent(this);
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
      // Nothing is cached here; each get repeats the call and the null check.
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
      // Both the model and presenter factories take this Application provider.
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
      // Gson is passed only to the model factory.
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
      // Only the model factory takes the repository manager.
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
      // A null image loader is caught only when get runs, not during build or initialize.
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
      // Only the presenter factory takes the error handler.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
