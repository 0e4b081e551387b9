/*
 * Builds, for each component instance, the graph that supplies a SettlementDetailActivity with its
 * presenter. The AppComponent provides the repository manager, error handler, app manager and
 * Application, while the SettlementDetailModule supplies the contract model and the view. A caller
 * sets both inputs on the Builder, calls build() and then inject. No object is created and no
 * AppComponent value is read until the first inject requests the presenter; from then on, the
 * scoped providers return the same model, view and presenter.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.SettlementDetailModule;
import com.meltevik.manager.customer.di.module.SettlementDetailModule_ProvideSettlementDetailModuleModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.SettlementDetailModule_ProvideSettlementDetailModuleView$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract;
import com.meltevik.manager.customer.mvp.model.SettlementDetailModel;
import com.meltevik.manager.customer.mvp.model.SettlementDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.SettlementDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.SettlementDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.SettlementDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for SettlementDetailActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerSettlementDetailComponent implements SettlementDetailComponent {
  /**
   * Four unscoped wrappers read straight from the AppComponent on every get.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * The module's model method receives the concrete model and returns the contract type the
   * presenter uses; DoubleCheck caches that result once per component.
   */
  private Provider<SettlementDetailContract.Model> provideSettlementDetailModuleModel$module_customer_releaseProvider;
  private Provider<SettlementDetailContract.View> provideSettlementDetailModuleView$module_customer_releaseProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * The concrete model is cached on its own, separately from the contract-typed value above.
   */
  private Provider<SettlementDetailModel> settlementDetailModelProvider;
  private Provider<SettlementDetailPresenter> settlementDetailPresenterProvider;

  /**
   * Private, so components come only from Builder.build, after both inputs are checked.
   */
  private DaggerSettlementDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Each create call below reads the field as it stands, so every wrapper must exist before a
    // factory receives it.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This model needs only the repository manager; Application is not passed to it.
    this.settlementDetailModelProvider = DoubleCheck.provider(SettlementDetailModel_Factory.create(this.repositoryManagerProvider));
    this.provideSettlementDetailModuleModel$module_customer_releaseProvider = DoubleCheck.provider(SettlementDetailModule_ProvideSettlementDetailModuleModel$module_customer_releaseFactory.create(builder.settlementDetailModule, this.settlementDetailModelProvider));
    // The view is scoped, so all requests in this component share one view object.
    this.provideSettlementDetailModuleView$module_customer_releaseProvider = DoubleCheck.provider(SettlementDetailModule_ProvideSettlementDetailModuleView$module_customer_releaseFactory.create(builder.settlementDetailModule));
    // Positional order here is model, view, error handler, app manager, Application. Application
    // comes after the app manager in this call, and the order must follow the factory's
    // parameters.
    this.settlementDetailPresenterProvider = DoubleCheck.provider(SettlementDetailPresenter_Factory.create(this.provideSettlementDetailModuleModel$module_customer_releaseProvider, this.provideSettlementDetailModuleView$module_customer_releaseProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
  }

  @Override
  public void inject(SettlementDetailActivity activity) {
    // The value returned by injectSettlementDetailActivity is ignored.
    injectSettlementDetailActivity(activity);
  }

  private SettlementDetailActivity injectSettlementDetailActivity(SettlementDetailActivity instance) {
    // The first get builds the presenter and its dependencies, so a null from an AppComponent
    // method throws here and not in build. Each later call assigns that same presenter.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.settlementDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the SettlementDetailModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private SettlementDetailModule settlementDetailModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Calling this again replaces the earlier value; the last one wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settlementDetailModule(SettlementDetailModule module) {
      this.settlementDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SettlementDetailComponent build() {
      // The module check comes first, so if both inputs are unset the message names the module.
      if (this.settlementDetailModule == null)
        throw new IllegalStateException(SettlementDetailModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // The component keeps no reference to the builder; another build produces an independent
      // component and presenter.
      return new DaggerSettlementDetailComponent(this);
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
      // Reached only through the presenter factory.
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
      // In this graph, Application goes only to the presenter.
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
      // Reached when the concrete model is first built; that model then keeps the manager it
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
      // The error handler is requested when the presenter is first built and is kept by it
      // afterwards.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
