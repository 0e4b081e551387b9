/*
 * Wires the model, view and presenter for InvoiceManageViewPagerFragment from an AppComponent and
 * an InvoiceManageViewPagerModule. Six wrappers read AppComponent services on demand. The model is
 * built from the repository manager, Gson and Application. The presenter takes the module's model
 * and view bindings, the error handler, Application, image loader and app manager. initialize only
 * connects providers, so the first inject creates the presenter, model and view in one chain.
 * Caching is per component instance, so each fragment that builds its own component gets its own
 * presenter.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.InvoiceManageViewPagerModule;
import com.meltevik.manager.customer.di.module.InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerModelFactory;
import com.meltevik.manager.customer.di.module.InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerViewFactory;
import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract;
import com.meltevik.manager.customer.mvp.model.InvoiceManageViewPagerModel;
import com.meltevik.manager.customer.mvp.model.InvoiceManageViewPagerModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.InvoiceManageViewPagerPresenter;
import com.meltevik.manager.customer.mvp.presenter.InvoiceManageViewPagerPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageViewPagerFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for InvoiceManageViewPagerFragment. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerInvoiceManageViewPagerComponent implements InvoiceManageViewPagerComponent {
  /**
   * Consumed only by the presenter factory, as its last argument.
   */
  private AppManagerProvider appManagerProvider;
  /**
   * Fed to both the model and the presenter; since it does not cache, each consumer triggers a
   * separate application() call.
   */
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Cached concrete model; the presenter never sees this type directly, only the contract binding
   * below.
   */
  private Provider<InvoiceManageViewPagerModel> invoiceManageViewPagerModelProvider;
  private Provider<InvoiceManageViewPagerPresenter> invoiceManageViewPagerPresenterProvider;
  /**
   * Derived by the module from the cached concrete model and cached again, so the presenter always
   * gets the same model object.
   */
  private Provider<InvoiceManageViewPagerContract.Model> provideInvoiceManageViewPagerModelProvider;
  private Provider<InvoiceManageViewPagerContract.View> provideInvoiceManageViewPagerViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Private constructor; build is the only caller and has already ensured both inputs are present.
   */
  private DaggerInvoiceManageViewPagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // These wrapper assignments have no dependencies between them, but all must come before any
    // factory call that receives them.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model factory keeps the provider references it receives; passing repository manager,
    // Gson and Application here means they are read only when the model is first created.
    this.invoiceManageViewPagerModelProvider = DoubleCheck.provider(InvoiceManageViewPagerModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.provideInvoiceManageViewPagerModelProvider = DoubleCheck.provider(InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerModelFactory.create(builder.invoiceManageViewPagerModule, this.invoiceManageViewPagerModelProvider));
    // Built from the module with no other input; the cached view is the one every presenter call
    // in this component uses.
    this.provideInvoiceManageViewPagerViewProvider = DoubleCheck.provider(InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerViewFactory.create(builder.invoiceManageViewPagerModule));
    // Arguments run model, view, error handler, application, image loader, app manager; every one
    // of these fields is already assigned, so none is captured as null.
    this.invoiceManageViewPagerPresenterProvider = DoubleCheck.provider(InvoiceManageViewPagerPresenter_Factory.create(this.provideInvoiceManageViewPagerModelProvider, this.provideInvoiceManageViewPagerViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(InvoiceManageViewPagerFragment fragment) {
    // The helper's returned instance is dropped because the fragment is updated in place.
    injectInvoiceManageViewPagerFragment(fragment);
  }

  private InvoiceManageViewPagerFragment injectInvoiceManageViewPagerFragment(InvoiceManageViewPagerFragment instance) {
    // On first use this builds the presenter along with its model and view and reads the needed
    // AppComponent services; the presenter is then set on the member inherited from the
    // swipe-recycler fragment base class.
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.invoiceManageViewPagerPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the InvoiceManageViewPagerModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private InvoiceManageViewPagerModule invoiceManageViewPagerModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here with a NullPointerException, so build's null test only detects a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceManageViewPagerModule(InvoiceManageViewPagerModule module) {
      // Same immediate null rejection for the module; calling a setter twice keeps the later
      // value.
      this.invoiceManageViewPagerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public InvoiceManageViewPagerComponent build() {
      // Checked before the AppComponent, so a builder missing both reports the module.
      if (this.invoiceManageViewPagerModule == null)
        throw new IllegalStateException(InvoiceManageViewPagerModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerInvoiceManageViewPagerComponent(this);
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
      // Read only when the presenter is being created; a null app manager ends that creation with
      // a NullPointerException.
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
      // Queried by both the model and presenter factories, so a null application() surfaces at
      // whichever creation asks first.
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
      // Needed only to build the model; a null repositoryManager() stops model creation with a
      // NullPointerException.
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
