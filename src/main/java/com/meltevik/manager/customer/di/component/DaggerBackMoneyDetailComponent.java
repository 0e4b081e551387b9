/*
 * Assembles the objects behind BackMoneyDetailActivity and gives the activity its presenter. A
 * caller runs builder(), sets an AppComponent and a BackMoneyDetailModule, calls build(), then
 * calls inject(activity). The constructor runs initialize once to wire every provider. inject
 * takes the presenter and places it on the activity through InnerBaseActivity_MembersInjector. The
 * model, the module bindings and the presenter are held by DoubleCheck. App-wide objects such as
 * the repository manager, Gson, the image loader and the error handler are looked up in the
 * AppComponent each time a factory needs one.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.BackMoneyDetailModule;
import com.meltevik.manager.customer.di.module.BackMoneyDetailModule_ProvideBackMoneyDetailModelFactory;
import com.meltevik.manager.customer.di.module.BackMoneyDetailModule_ProvideBackMoneyDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract;
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailModel;
import com.meltevik.manager.customer.mvp.model.BackMoneyDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.BackMoneyDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.BackMoneyDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for BackMoneyDetailActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerBackMoneyDetailComponent implements BackMoneyDetailComponent {
  /**
   * Wrappers over AppComponent getters. They are kept so the factories can reach app-wide objects
   * only when a presenter is actually built.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * DoubleCheck providers: the first get creates the object, and every later get on this component
   * returns it unchanged.
   */
  private Provider<BackMoneyDetailModel> backMoneyDetailModelProvider;
  private Provider<BackMoneyDetailPresenter> backMoneyDetailPresenterProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<BackMoneyDetailContract.Model> provideBackMoneyDetailModelProvider;
  private Provider<BackMoneyDetailContract.View> provideBackMoneyDetailViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Only Builder.build reaches this, after confirming both inputs are present.
   */
  private DaggerBackMoneyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Each wrapper only keeps the AppComponent. Nothing is fetched from it until a get runs, so
    // construction does no app-wide lookups.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // create captures the current field values. The wrappers used here are therefore assigned
    // first, otherwise the model factory would receive null.
    this.backMoneyDetailModelProvider = DoubleCheck.provider(BackMoneyDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module's model binding takes the cached model provider and is cached again, so the
    // presenter's Contract.Model is produced at most once per component.
    this.provideBackMoneyDetailModelProvider = DoubleCheck.provider(BackMoneyDetailModule_ProvideBackMoneyDetailModelFactory.create(builder.backMoneyDetailModule, this.backMoneyDetailModelProvider));
    // The view binding depends on nothing but the module instance passed to the Builder.
    this.provideBackMoneyDetailViewProvider = DoubleCheck.provider(BackMoneyDetailModule_ProvideBackMoneyDetailViewFactory.create(builder.backMoneyDetailModule));
    // Assigned last since its factory takes the two module bindings set just above, plus the error
    // handler, Application, image loader and app manager wrappers.
    this.backMoneyDetailPresenterProvider = DoubleCheck.provider(BackMoneyDetailPresenter_Factory.create(this.provideBackMoneyDetailModelProvider, this.provideBackMoneyDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(BackMoneyDetailActivity activity) {
    injectBackMoneyDetailActivity(activity);
  }

  private BackMoneyDetailActivity injectBackMoneyDetailActivity(BackMoneyDetailActivity instance) {
    // On the first call this get builds the presenter, which builds the model and view bindings
    // and reads the AppComponent. A null from an AppComponent getter throws here rather than in
    // build.
    InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.backMoneyDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the BackMoneyDetailModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Both stay null until their setter runs.
     */
    private AppComponent appComponent;
    private BackMoneyDetailModule backMoneyDetailModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder backMoneyDetailModule(BackMoneyDetailModule module) {
      this.backMoneyDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    public BackMoneyDetailComponent build() {
      // The module is checked first, so with neither input set the exception names
      // BackMoneyDetailModule.
      if (this.backMoneyDetailModule == null)
        throw new IllegalStateException(BackMoneyDetailModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerBackMoneyDetailComponent(this);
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
