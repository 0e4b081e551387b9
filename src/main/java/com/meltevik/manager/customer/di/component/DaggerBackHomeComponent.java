/*
 * Assembles the objects behind BackHomeActivity and hands the activity its presenter. A caller
 * runs builder(), sets an AppComponent and a BackHomeModule, calls build(), then calls
 * inject(activity). The private constructor wires all providers once through initialize. inject
 * takes the presenter and stores it on the activity through
 * BaseSwipeRecycleActivity_MembersInjector. App-wide objects are looked up in the AppComponent
 * whenever a factory asks. The model, the module bindings and the presenter are kept by
 * DoubleCheck.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.BackHomeModule;
import com.meltevik.manager.customer.di.module.BackHomeModule_ProvideBackHomeModelFactory;
import com.meltevik.manager.customer.di.module.BackHomeModule_ProvideBackHomeViewFactory;
import com.meltevik.manager.customer.mvp.contract.BackHomeContract;
import com.meltevik.manager.customer.mvp.model.BackHomeModel;
import com.meltevik.manager.customer.mvp.model.BackHomeModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.BackHomePresenter;
import com.meltevik.manager.customer.mvp.presenter.BackHomePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for BackHomeActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerBackHomeComponent implements BackHomeComponent {
  /**
   * Wrappers over AppComponent getters. They are kept as fields so the factories made in
   * initialize can read app-wide objects only when needed.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * DoubleCheck providers: the first get builds the object, and every later get on this component
   * returns that same object.
   */
  private Provider<BackHomeModel> backHomeModelProvider;
  private Provider<BackHomePresenter> backHomePresenterProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<BackHomeContract.Model> provideBackHomeModelProvider;
  private Provider<BackHomeContract.View> provideBackHomeViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing AppComponent or
   * module.
   */
  private DaggerBackHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Each wrapper only stores the AppComponent and reads nothing from it yet. Building the
    // component therefore creates no model or presenter before inject runs.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // create receives these fields as they stand at this point. The wrappers must therefore be
    // assigned on the lines above, or the model factory would be handed null.
    this.backHomeModelProvider = DoubleCheck.provider(BackHomeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module's model binding reads the cached model provider, and its own result is cached
    // again. The Contract.Model given to the presenter is therefore computed at most once.
    this.provideBackHomeModelProvider = DoubleCheck.provider(BackHomeModule_ProvideBackHomeModelFactory.create(builder.backHomeModule, this.backHomeModelProvider));
    // The view binding draws on nothing but the module instance passed to the Builder.
    this.provideBackHomeViewProvider = DoubleCheck.provider(BackHomeModule_ProvideBackHomeViewFactory.create(builder.backHomeModule));
    // Assigned last because its factory takes the model and view bindings set just above, plus the
    // error handler, Application, image loader and app manager wrappers.
    this.backHomePresenterProvider = DoubleCheck.provider(BackHomePresenter_Factory.create(this.provideBackHomeModelProvider, this.provideBackHomeViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(BackHomeActivity activity) {
    injectBackHomeActivity(activity);
  }

  private BackHomeActivity injectBackHomeActivity(BackHomeActivity instance) {
    // The first get here builds the presenter, which pulls in the model and view bindings and
    // reads the AppComponent. A null from an AppComponent getter therefore throws here, not in
    // build.
    BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, this.backHomePresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the BackHomeModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Both stay null until their setter runs.
     */
    private AppComponent appComponent;
    private BackHomeModule backHomeModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder backHomeModule(BackHomeModule module) {
      this.backHomeModule = Preconditions.checkNotNull(module);
      return this;
    }

    public BackHomeComponent build() {
      // The module is checked first, so when neither input is set the exception names
      // BackHomeModule.
      if (this.backHomeModule == null)
        throw new IllegalStateException(BackHomeModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerBackHomeComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * Read only by the presenter factory.
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * Read by both the model factory and the presenter factory.
     */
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
    /**
     * Read only by the model factory.
     */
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
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Read only by the model factory.
     */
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
    /**
     * Read only by the presenter factory.
     */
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
    /**
     * Read only by the presenter factory.
     */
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
