/*
 * Uses Dagger to supply PrizeSendActivity with its presenter. The Builder takes an AppComponent
 * and a PrizeSendModule and refuses to build without both. The constructor wires adapters over the
 * AppComponent into a cached PrizeSendModel, the module's contract model and view, and a cached
 * PrizeSendPresenter. inject() fetches the presenter, which builds the chain on first use, and
 * sets it on the activity.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.PrizeSendModule;
import com.meltevik.manager.customer.di.module.PrizeSendModule_ProvidePrizeSendModelFactory;
import com.meltevik.manager.customer.di.module.PrizeSendModule_ProvidePrizeSendViewFactory;
import com.meltevik.manager.customer.mvp.contract.PrizeSendContract;
import com.meltevik.manager.customer.mvp.model.PrizeSendModel;
import com.meltevik.manager.customer.mvp.model.PrizeSendModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.PrizeSendPresenter;
import com.meltevik.manager.customer.mvp.presenter.PrizeSendPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.PrizeSendActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrizeSendComponent implements PrizeSendComponent {
  /**
   * The adapter-typed fields look up the AppComponent each time; the Provider<...> fields hold
   * DoubleCheck wrappers that keep the first value they produce.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<PrizeSendModel> prizeSendModelProvider;
  private Provider<PrizeSendPresenter> prizeSendPresenterProvider;
  private Provider<PrizeSendContract.Model> providePrizeSendModelProvider;
  private Provider<PrizeSendContract.View> providePrizeSendViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Only Builder.build() calls this, after its null checks pass.
   */
  private DaggerPrizeSendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the providers it is given, so every provider must be assigned
   * before it is passed on. For example prizeSendModelProvider is created after the repository,
   * Gson and application adapters, and the presenter provider comes last because it takes six
   * earlier providers. Only wiring happens here; objects are built on the first get().
   */
  private void initialize(Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached per component instance, so the model is built once and reused.
    this.prizeSendModelProvider = DoubleCheck.provider(PrizeSendModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module turns the concrete model into the contract Model, and the result is cached.
    this.providePrizeSendModelProvider = DoubleCheck.provider(PrizeSendModule_ProvidePrizeSendModelFactory.create(builder.prizeSendModule, this.prizeSendModelProvider));
    // The view provider takes only the module as input.
    this.providePrizeSendViewProvider = DoubleCheck.provider(PrizeSendModule_ProvidePrizeSendViewFactory.create(builder.prizeSendModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached, so every activity injected by this same component receives one shared presenter.
    this.prizeSendPresenterProvider = DoubleCheck.provider(PrizeSendPresenter_Factory.create(this.providePrizeSendModelProvider, this.providePrizeSendViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * Calling get() builds the presenter, contract model and model on first use; a null from any
   * AppComponent method surfaces here as NullPointerException.
   */
  private PrizeSendActivity injectPrizeSendActivity(PrizeSendActivity activity) {
    // Sets mPresenter through the members injector of the base activity class.
    InnerBaseActivity_MembersInjector.injectMPresenter(activity, this.prizeSendPresenterProvider.get());
    return activity;
  }

  @Override
  public void inject(PrizeSendActivity activity) {
    injectPrizeSendActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PrizeSendModule prizeSendModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so if both are missing the
     * IllegalStateException message names the module.
     */
    public PrizeSendComponent build() {
      if (this.prizeSendModule == null)
        throw new IllegalStateException(PrizeSendModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPrizeSendComponent(this);
    }

    public Builder prizeSendModule(PrizeSendModule module) {
      this.prizeSendModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * The adapters below each call one AppComponent method on every get(), cache nothing, and throw
   * NullPointerException with a fixed message if that method returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
