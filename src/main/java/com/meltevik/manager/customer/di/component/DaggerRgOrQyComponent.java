/*
 * Connects a RgOrQyActivity to its presenter, taking only the repository manager and the
 * RxErrorHandler from an AppComponent. A caller gets builder(), sets both the AppComponent and the
 * RgOrQyModule, calls build() and then inject. The presenter and everything beneath it are created
 * on the first inject and reused after that.
 */
package com.meltevik.manager.customer.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.RgOrQyModule;
import com.meltevik.manager.customer.di.module.RgOrQyModule_ProvideRgOrQyModelFactory;
import com.meltevik.manager.customer.di.module.RgOrQyModule_ProvideRgOrQyViewFactory;
import com.meltevik.manager.customer.mvp.contract.RgOrQyContract;
import com.meltevik.manager.customer.mvp.model.RgOrQyModel;
import com.meltevik.manager.customer.mvp.model.RgOrQyModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.RgOrQyPresenter;
import com.meltevik.manager.customer.mvp.presenter.RgOrQyPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.rgqy.RgOrQyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for RgOrQyActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerRgOrQyComponent implements RgOrQyComponent {
  /**
   * The model appears twice: as the concrete model built from the repository manager, and as the
   * contract type the module returns. Only the contract one reaches the presenter.
   */
  private Provider<RgOrQyContract.Model> provideRgOrQyModelProvider;
  private Provider<RgOrQyContract.View> provideRgOrQyViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private Provider<RgOrQyModel> rgOrQyModelProvider;
  private Provider<RgOrQyPresenter> rgOrQyPresenterProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Reachable only from Builder.build, after both inputs have been checked.
   */
  private DaggerRgOrQyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // The wrappers come first because each create call below takes the field's value at that
    // moment; a field assigned later would reach its factory as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.rgOrQyModelProvider = DoubleCheck.provider(RgOrQyModel_Factory.create(this.repositoryManagerProvider));
    this.provideRgOrQyModelProvider = DoubleCheck.provider(RgOrQyModule_ProvideRgOrQyModelFactory.create(builder.rgOrQyModule, this.rgOrQyModelProvider));
    // The view comes from the module alone and is cached, so it stays the same object for the life
    // of this component.
    this.provideRgOrQyViewProvider = DoubleCheck.provider(RgOrQyModule_ProvideRgOrQyViewFactory.create(builder.rgOrQyModule));
    // Presenter arguments are positional: contract model, view, error handler.
    this.rgOrQyPresenterProvider = DoubleCheck.provider(RgOrQyPresenter_Factory.create(this.provideRgOrQyModelProvider, this.provideRgOrQyViewProvider, this.rxErrorHandlerProvider));
  }

  @Override
  public void inject(RgOrQyActivity activity) {
    // The value returned by injectRgOrQyActivity is unused.
    injectRgOrQyActivity(activity);
  }

  private RgOrQyActivity injectRgOrQyActivity(RgOrQyActivity instance) {
    // This goes through the members injector of BaseTakePhotoActivity. The first get is where
    // AppComponent values are first read, so a null among them throws here rather than in build.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.rgOrQyPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the RgOrQyModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private RgOrQyModule rgOrQyModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A second call overwrites the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder rgOrQyModule(RgOrQyModule module) {
      this.rgOrQyModule = Preconditions.checkNotNull(module);
      return this;
    }

    public RgOrQyComponent build() {
      // The module check runs first, so if neither input was set the exception names the module.
      if (this.rgOrQyModule == null)
        throw new IllegalStateException(RgOrQyModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerRgOrQyComponent(this);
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
      // Reached when the model is first built; after that the scoped model keeps the manager it
      // received.
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      // Reached only through the presenter factory, so it is read when the presenter is first
      // built.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
