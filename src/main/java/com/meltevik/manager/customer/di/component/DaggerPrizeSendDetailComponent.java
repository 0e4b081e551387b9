/*
 * Wires the dependencies for PrizeSendDetailActivity and injects its presenter, a
 * SendPrizeDetailPresenter. Builder takes an AppComponent and a PrizeSendDetailModule, and build()
 * verifies both before the constructor runs initialize(). App-wide services are fetched lazily
 * through wrapper providers over the AppComponent. The model, the module's model and view bindings
 * and the presenter are each memoized. inject() resolves the presenter and stores it through
 * BaseActivity_MembersInjector.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.PrizeSendDetailModule;
import com.meltevik.manager.customer.di.module.PrizeSendDetailModule_ProvideSendPrizeDetailModelFactory;
import com.meltevik.manager.customer.di.module.PrizeSendDetailModule_ProvideSendPrizeDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract;
import com.meltevik.manager.customer.mvp.model.PrizeSendDetailModel;
import com.meltevik.manager.customer.mvp.model.PrizeSendDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.SendPrizeDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.SendPrizeDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.PrizeSendDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for PrizeSendDetailActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerPrizeSendDetailComponent implements PrizeSendDetailComponent {
  /**
   * Assigned only in initialize(). The four Provider-typed fields memoize their objects, and the
   * six wrapper-class fields just forward to the AppComponent.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Concrete model assembled from the repository manager, Gson and Application; the module's model
   * binding is its only consumer.
   */
  private Provider<PrizeSendDetailModel> prizeSendDetailModelProvider;
  /**
   * The contract-typed model passed to the presenter, obtained from the module together with the
   * concrete model provider.
   */
  private Provider<PrizeSendDetailContract.Model> provideSendPrizeDetailModelProvider;
  private Provider<PrizeSendDetailContract.View> provideSendPrizeDetailViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private Provider<SendPrizeDetailPresenter> sendPrizeDetailPresenterProvider;

  /**
   * Private, so construction always goes through Builder.build() and its two null checks.
   */
  private DaggerPrizeSendDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new Builder has no inputs; set appComponent() and prizeSendDetailModule() before calling
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Creating these wrappers performs no AppComponent calls; lookups happen only once the
    // presenter is requested.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Must run after the repository, Gson and Application wrappers are assigned, since the factory
    // takes these fields' current values and would otherwise hold null.
    this.prizeSendDetailModelProvider = DoubleCheck.provider(PrizeSendDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.provideSendPrizeDetailModelProvider = DoubleCheck.provider(PrizeSendDetailModule_ProvideSendPrizeDetailModelFactory.create(builder.prizeSendDetailModule, this.prizeSendDetailModelProvider));
    this.provideSendPrizeDetailViewProvider = DoubleCheck.provider(PrizeSendDetailModule_ProvideSendPrizeDetailViewFactory.create(builder.prizeSendDetailModule));
    // Unlike the two performance graphs, this presenter takes application, image loader and app
    // manager in that order after the error handler. Any change must follow the presenter
    // factory's parameter list.
    this.sendPrizeDetailPresenterProvider = DoubleCheck.provider(SendPrizeDetailPresenter_Factory.create(this.provideSendPrizeDetailModelProvider, this.provideSendPrizeDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(PrizeSendDetailActivity activity) {
    injectPrizeSendDetailActivity(activity);
  }

  private PrizeSendDetailActivity injectPrizeSendDetailActivity(PrizeSendDetailActivity instance) {
    // Sets the activity's mPresenter field. A null from any AppComponent lookup fails here with
    // NullPointerException, not when build() ran.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.sendPrizeDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the PrizeSendDetailModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Both are null until set. Because build() checks the module first, a Builder with nothing set
     * reports the missing PrizeSendDetailModule.
     */
    private AppComponent appComponent;
    private PrizeSendDetailModule prizeSendDetailModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build() only catches a setter that was
      // skipped; a repeated call overwrites the value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder prizeSendDetailModule(PrizeSendDetailModule module) {
      this.prizeSendDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each call yields an independent component with its own memoized presenter, even from the
     * same Builder.
     */
    public PrizeSendDetailComponent build() {
      if (this.prizeSendDetailModule == null)
        throw new IllegalStateException(PrizeSendDetailModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPrizeSendDetailComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * The AppComponent is stored instead of an AppManager so that fetching waits until get().
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Preconditions.checkNotNull raises NullPointerException with this message, shared by every
      // wrapper in this class.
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
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Typed to the IRepositoryManager interface, so the AppComponent's result is returned
      // without a cast.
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
      // Only the presenter factory receives the image loader.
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
      // Used by the presenter factory alone; the model factory takes only the repository manager,
      // Gson and Application.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
