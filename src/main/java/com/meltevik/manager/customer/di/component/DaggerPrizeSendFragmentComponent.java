/*
 * Builds, for each component instance, the object graph that gives a PrizeSendFragment its
 * presenter, drawing shared objects from an AppComponent: the repository manager, Gson,
 * Application, image loader, error handler and app manager. A caller gets builder(), sets both the
 * AppComponent and the PrizeSendFragmentModule, calls build() and then inject. build() only links
 * providers together, so nothing is read from the AppComponent until the first inject asks for the
 * presenter. That request pulls the chain presenter, contract model, concrete model and
 * AppComponent objects, and each scoped link keeps its result for later calls.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.PrizeSendFragmentModule;
import com.meltevik.manager.customer.di.module.PrizeSendFragmentModule_ProvidePrizeSendFragmentModelFactory;
import com.meltevik.manager.customer.di.module.PrizeSendFragmentModule_ProvidePrizeSendFragmentViewFactory;
import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract;
import com.meltevik.manager.customer.mvp.model.PrizeSendFragmentModel;
import com.meltevik.manager.customer.mvp.model.PrizeSendFragmentModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.PrizeSendFragmentPresenter;
import com.meltevik.manager.customer.mvp.presenter.PrizeSendFragmentPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.PrizeSendFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for PrizeSendFragment. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerPrizeSendFragmentComponent implements PrizeSendFragmentComponent {
  /**
   * These wrappers only forward to the AppComponent and cache nothing, unlike the four Provider
   * fields that follow.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * initialize wraps each of these in DoubleCheck, so each hands out one object per component
   * instance, created on its first get.
   */
  private Provider<PrizeSendFragmentModel> prizeSendFragmentModelProvider;
  private Provider<PrizeSendFragmentPresenter> prizeSendFragmentPresenterProvider;
  /**
   * This is the contract-typed model returned by the module. It is cached apart from the concrete
   * model above, and it is the one the presenter receives.
   */
  private Provider<PrizeSendFragmentContract.Model> providePrizeSendFragmentModelProvider;
  private Provider<PrizeSendFragmentContract.View> providePrizeSendFragmentViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The constructor is private, so Builder.build is the only way in, and it has already checked
   * both inputs.
   */
  private DaggerPrizeSendFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Each create call below receives the field's value at that moment. A provider must therefore
    // be assigned before the line that passes it on, or the factory gets null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Arguments are positional: repository manager, Gson, Application, in the order of the
    // factory's parameters.
    this.prizeSendFragmentModelProvider = DoubleCheck.provider(PrizeSendFragmentModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.providePrizeSendFragmentModelProvider = DoubleCheck.provider(PrizeSendFragmentModule_ProvidePrizeSendFragmentModelFactory.create(builder.prizeSendFragmentModule, this.prizeSendFragmentModelProvider));
    // The view binding needs only the module. Because it is scoped, every request in this
    // component gets the same view object.
    this.providePrizeSendFragmentViewProvider = DoubleCheck.provider(PrizeSendFragmentModule_ProvidePrizeSendFragmentViewFactory.create(builder.prizeSendFragmentModule));
    // Application goes to both the model and the presenter, so it is read from the AppComponent
    // for each when they are first built.
    this.prizeSendFragmentPresenterProvider = DoubleCheck.provider(PrizeSendFragmentPresenter_Factory.create(this.providePrizeSendFragmentModelProvider, this.providePrizeSendFragmentViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(PrizeSendFragment fragment) {
    // The returned instance is discarded; the point is the field assignment.
    injectPrizeSendFragment(fragment);
  }

  private PrizeSendFragment injectPrizeSendFragment(PrizeSendFragment instance) {
    // The first get builds the whole chain. A null from any AppComponent method therefore throws
    // here, not in build. Later calls, even for another fragment, assign the same presenter.
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.prizeSendFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the PrizeSendFragmentModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private PrizeSendFragmentModule prizeSendFragmentModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Calling a setter again replaces the earlier value; only the last one reaches the
      // component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder prizeSendFragmentModule(PrizeSendFragmentModule module) {
      this.prizeSendFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    public PrizeSendFragmentComponent build() {
      // The module is checked first, so when both inputs are missing the message names the module.
      if (this.prizeSendFragmentModule == null)
        throw new IllegalStateException(PrizeSendFragmentModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // The component keeps no reference to the builder. Building again gives a separate component
      // with its own presenter.
      return new DaggerPrizeSendFragmentComponent(this);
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
      // The AppComponent is asked on every get. Even so, the scoped model and presenter keep
      // whatever they received on their first build.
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
      // This is reached twice in this graph, once for the model and once for the presenter.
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
      // Gson is used only by the model factory here.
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
      // The error handler goes only to the presenter factory, not to the model.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
