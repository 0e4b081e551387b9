/*
 * Wires the update-deal-info screen: a Builder collects an AppComponent and an
 * UpdateDealInfoModule, build() checks both, and the private constructor runs initialize once to
 * link the providers. Six wrapper providers expose AppComponent services, and the model factory
 * draws on three of them. The module turns that model into the contract Model and supplies the
 * contract View, and the presenter factory combines those two with four AppComponent services.
 * inject() is the only way out of the graph, and it pulls the presenter from its cached provider.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.UpdateDealInfoModule;
import com.meltevik.manager.customer.di.module.UpdateDealInfoModule_ProvideUpdateDealInfoModelFactory;
import com.meltevik.manager.customer.di.module.UpdateDealInfoModule_ProvideUpdateDealInfoViewFactory;
import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract;
import com.meltevik.manager.customer.mvp.model.UpdateDealInfoModel;
import com.meltevik.manager.customer.mvp.model.UpdateDealInfoModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.UpdateDealInfoPresenter;
import com.meltevik.manager.customer.mvp.presenter.UpdateDealInfoPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.deal_info.UpdateDealInfoActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for UpdateDealInfoActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerUpdateDealInfoComponent implements UpdateDealInfoComponent {
  /**
   * Assigned only in initialize; the six AppComponent wrappers cache nothing, while the four
   * DoubleCheck providers keep the first instance they build for the life of this component.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<UpdateDealInfoContract.Model> provideUpdateDealInfoModelProvider;
  private Provider<UpdateDealInfoContract.View> provideUpdateDealInfoViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private Provider<UpdateDealInfoModel> updateDealInfoModelProvider;
  private Provider<UpdateDealInfoPresenter> updateDealInfoPresenterProvider;

  /**
   * Private, so only Builder.build() reaches it, and only after both builder fields have passed
   * their null checks.
   */
  private DaggerUpdateDealInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Creating a wrapper calls nothing on the AppComponent, so a null service shows up as a
    // NullPointerException on the first inject, not at build time.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Each create call reads provider fields assigned on earlier lines; moving a line above the
    // one that sets its inputs would hand the factory a null provider that fails only when get()
    // is called.
    this.updateDealInfoModelProvider = DoubleCheck.provider(UpdateDealInfoModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module's method runs at most once per component, and it receives the same cached model
    // instance each time the graph asks.
    this.provideUpdateDealInfoModelProvider = DoubleCheck.provider(UpdateDealInfoModule_ProvideUpdateDealInfoModelFactory.create(builder.updateDealInfoModule, this.updateDealInfoModelProvider));
    this.provideUpdateDealInfoViewProvider = DoubleCheck.provider(UpdateDealInfoModule_ProvideUpdateDealInfoViewFactory.create(builder.updateDealInfoModule));
    // Argument order must match the presenter factory's create: model, view, error handler,
    // application, image loader, app manager.
    this.updateDealInfoPresenterProvider = DoubleCheck.provider(UpdateDealInfoPresenter_Factory.create(this.provideUpdateDealInfoModelProvider, this.provideUpdateDealInfoViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(UpdateDealInfoActivity activity) {
    // The activity returned by the helper is dropped; callers see only the field change.
    injectUpdateDealInfoActivity(activity);
  }

  private UpdateDealInfoActivity injectUpdateDealInfoActivity(UpdateDealInfoActivity instance) {
    // The first get() builds the whole chain, model and view included. Later calls, even for
    // another activity instance, return that same presenter, which is stored through the base
    // take-photo activity's members injector.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.updateDealInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the UpdateDealInfoModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private UpdateDealInfoModule updateDealInfoModule;

    private Builder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the last one set is what build() uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder updateDealInfoModule(UpdateDealInfoModule module) {
      this.updateDealInfoModule = Preconditions.checkNotNull(module);
      return this;
    }

    public UpdateDealInfoComponent build() {
      // The module is checked first, so with neither set the error names UpdateDealInfoModule.
      if (this.updateDealInfoModule == null)
        throw new IllegalStateException(UpdateDealInfoModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // Each build() yields a separate graph with its own cached presenter; setters called
      // afterward do not reach a component already built, since initialize copies the values into
      // its providers.
      return new DaggerUpdateDealInfoComponent(this);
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
      // appManager() is called on every get(); only the scoped providers downstream hold on to a
      // result. The other five wrappers follow the same pattern.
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
