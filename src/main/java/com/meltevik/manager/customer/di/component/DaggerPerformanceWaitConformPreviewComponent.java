/*
 * Gives PrizeSendActivity... no: uses Dagger to give PerformanceWaitConformPreviewActivity its
 * presenter. The Builder collects an AppComponent and a PerformanceWaitConformPreviewModule,
 * build() checks that both are present, and the constructor links a chain of providers. Six
 * adapters read shared objects (repository manager, Gson, application, error handler, image
 * loader, app manager) from the AppComponent. These feed a cached model, then the module's
 * contract model and view, then a cached presenter. Nothing is created until inject() asks for the
 * presenter.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.PerformanceWaitConformPreviewModule;
import com.meltevik.manager.customer.di.module.PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewModelFactory;
import com.meltevik.manager.customer.di.module.PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewViewFactory;
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConformPreviewModel;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConformPreviewModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConformPreviewPresenter;
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConformPreviewPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceWaitConformPreviewActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPerformanceWaitConformPreviewComponent implements PerformanceWaitConformPreviewComponent {
  /**
   * Fields typed with the nested adapter classes query the AppComponent on every call, while the
   * Provider<...> fields are DoubleCheck wrappers that cache; all are assigned in initialize.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<PerformanceWaitConformPreviewModel> performanceWaitConformPreviewModelProvider;
  private Provider<PerformanceWaitConformPreviewPresenter> performanceWaitConformPreviewPresenterProvider;
  private Provider<PerformanceWaitConformPreviewContract.Model> providePerformanceWaitConformPreviewModelProvider;
  private Provider<PerformanceWaitConformPreviewContract.View> providePerformanceWaitConformPreviewViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerPerformanceWaitConformPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects passed to create(), so using
   * a field before it is assigned would hand null to the factory. The model needs the repository,
   * Gson and application providers set first, and the presenter needs all six of its inputs set
   * above it. No model, view or presenter is built here.
   */
  private void initialize(Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck gives one model per component: the first get() builds it and later calls return
    // that same object.
    this.performanceWaitConformPreviewModelProvider = DoubleCheck.provider(PerformanceWaitConformPreviewModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The contract Model is supplied by the module from the cached concrete model, and is cached
    // as well.
    this.providePerformanceWaitConformPreviewModelProvider = DoubleCheck.provider(PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewModelFactory.create(builder.performanceWaitConformPreviewModule, this.performanceWaitConformPreviewModelProvider));
    // The view comes from the module alone, with no AppComponent input.
    this.providePerformanceWaitConformPreviewViewProvider = DoubleCheck.provider(PerformanceWaitConformPreviewModule_ProvidePerformanceWaitConformPreviewViewFactory.create(builder.performanceWaitConformPreviewModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Because the presenter is cached, two inject calls on one component share a presenter; a new
    // component makes a new one.
    this.performanceWaitConformPreviewPresenterProvider = DoubleCheck.provider(PerformanceWaitConformPreviewPresenter_Factory.create(this.providePerformanceWaitConformPreviewModelProvider, this.providePerformanceWaitConformPreviewViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The first get() runs the whole chain: presenter, contract model, concrete model, then
   * AppComponent lookups, any of which throws NullPointerException if the AppComponent returns
   * null.
   */
  private PerformanceWaitConformPreviewActivity injectPerformanceWaitConformPreviewActivity(PerformanceWaitConformPreviewActivity activity) {
    // Stores the presenter in the mPresenter field through the base activity's members injector.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(activity, this.performanceWaitConformPreviewPresenterProvider.get());
    return activity;
  }

  @Override
  public void inject(PerformanceWaitConformPreviewActivity activity) {
    injectPerformanceWaitConformPreviewActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PerformanceWaitConformPreviewModule performanceWaitConformPreviewModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input; the module is checked first, so
     * with neither set the message names the module.
     */
    public PerformanceWaitConformPreviewComponent build() {
      if (this.performanceWaitConformPreviewModule == null)
        throw new IllegalStateException(PerformanceWaitConformPreviewModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPerformanceWaitConformPreviewComponent(this);
    }

    public Builder performanceWaitConformPreviewModule(PerformanceWaitConformPreviewModule module) {
      this.performanceWaitConformPreviewModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each adapter below forwards get() to one AppComponent method on every call without caching,
   * and turns a null result into a NullPointerException with a fixed message.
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
