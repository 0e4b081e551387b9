/*
 * Builds the dependency graph that gives BackMoneyDetailSearchActivity its presenter. A caller
 * uses builder(), sets both the AppComponent and the BackMoneyDetailSearchModule, calls build(),
 * and then calls inject(activity). build() runs initialize(), which only wires providers together;
 * the DoubleCheck wrappers create nothing until the first inject asks for the presenter. That
 * first request pulls in the module's model binding, which wraps a BackMoneyDetailSearchModel made
 * from the repository manager, Gson and Application. It also pulls in the module's view binding
 * and four AppComponent services, then sets the cached presenter on the activity. The nested
 * provider classes adapt single AppComponent accessors to the Provider interface.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.BackMoneyDetailSearchModule;
import com.meltevik.manager.customer.di.module.BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchModelFactory;
import com.meltevik.manager.customer.di.module.BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchViewFactory;
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract;
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailSearchModel;
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailSearchModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.BackMoneyDetailSearchPresenter;
import com.meltevik.manager.customer.mvp.presenter.BackMoneyDetailSearchPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyDetailSearchActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for BackMoneyDetailSearchActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerBackMoneyDetailSearchComponent implements BackMoneyDetailSearchComponent {
  /**
   * These six adapters are the only link to the AppComponent; applicationProvider is shared by the
   * model factory and the presenter factory, so both receive the same Application source.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * The plain model and the module's Contract.Model are separate memoized providers; the presenter
   * only sees the Contract.Model one, which the module derives from the plain model on first use.
   */
  private Provider<BackMoneyDetailSearchModel> backMoneyDetailSearchModelProvider;
  private Provider<BackMoneyDetailSearchPresenter> backMoneyDetailSearchPresenterProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<BackMoneyDetailSearchContract.Model> provideBackMoneyDetailSearchModelProvider;
  private Provider<BackMoneyDetailSearchContract.View> provideBackMoneyDetailSearchViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize reads the builder fields without its own null checks.
   */
  private DaggerBackMoneyDetailSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // The wrappers are created before any factory below captures them; a factory handed a field
    // that was still null would keep that null and fail on its first get().
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck keeps the first get() result, so this component makes at most one
    // BackMoneyDetailSearchModel, and only when the presenter chain first asks for it.
    this.backMoneyDetailSearchModelProvider = DoubleCheck.provider(BackMoneyDetailSearchModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.provideBackMoneyDetailSearchModelProvider = DoubleCheck.provider(BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchModelFactory.create(builder.backMoneyDetailSearchModule, this.backMoneyDetailSearchModelProvider));
    // The view binding takes only the module, not the activity passed to inject, so the View the
    // presenter receives is whatever the module supplies.
    this.provideBackMoneyDetailSearchViewProvider = DoubleCheck.provider(BackMoneyDetailSearchModule_ProvideBackMoneyDetailSearchViewFactory.create(builder.backMoneyDetailSearchModule));
    // The presenter receives, in order: model, view, error handler, app manager, application and
    // image loader. Only the first two come from the module; the rest are re-read from the
    // AppComponent when the presenter is first built.
    this.backMoneyDetailSearchPresenterProvider = DoubleCheck.provider(BackMoneyDetailSearchPresenter_Factory.create(this.provideBackMoneyDetailSearchModelProvider, this.provideBackMoneyDetailSearchViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.imageLoaderProvider));
  }

  @Override
  public void inject(BackMoneyDetailSearchActivity activity) {
    injectBackMoneyDetailSearchActivity(activity);
  }

  private BackMoneyDetailSearchActivity injectBackMoneyDetailSearchActivity(BackMoneyDetailSearchActivity instance) {
    // This get() triggers construction of the whole chain on the first inject; a later inject on
    // the same component, even with a different activity object, gets that same presenter.
    InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.backMoneyDetailSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the BackMoneyDetailSearchModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private BackMoneyDetailSearchModule backMoneyDetailSearchModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at this call, so a missing value can only
      // reach build() if the setter was never called; calling it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder backMoneyDetailSearchModule(BackMoneyDetailSearchModule module) {
      this.backMoneyDetailSearchModule = Preconditions.checkNotNull(module);
      return this;
    }

    public BackMoneyDetailSearchComponent build() {
      // The module is checked before the AppComponent, so when both are missing the
      // IllegalStateException names the module.
      if (this.backMoneyDetailSearchModule == null)
        throw new IllegalStateException(BackMoneyDetailSearchModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerBackMoneyDetailSearchComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * The adapter stores the AppComponent, not the AppManager, so each get() asks again; once the
     * presenter holds a value, it keeps that value.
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
      // Gson goes only to the model factory; the presenter never receives it directly.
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
      // The ImageLoader goes only to the presenter factory in this graph.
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
