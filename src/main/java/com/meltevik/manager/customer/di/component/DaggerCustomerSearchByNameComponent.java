/*
 * Builds the dependency graph that gives CustomerSearchByNameActivity its presenter. The Builder
 * must receive the AppComponent and the CustomerSearchByNameModule before build(). initialize then
 * wires four AppComponent adapters, a CustomerSearchByNameModel made from the repository manager,
 * and the module's model, view and user bindings. The first inject(activity) calls get() on the
 * memoized presenter, which constructs everything it depends on. The presenter is then set on the
 * activity through BaseActivity_MembersInjector.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerSearchByNameModule;
import com.meltevik.manager.customer.di.module.CustomerSearchByNameModule_ProvideCustomerSearchByNameModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerSearchByNameModule_ProvideCustomerSearchByNameView$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerSearchByNameModule_ProvideUser$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract;
import com.meltevik.manager.customer.mvp.model.CustomerSearchByNameModel;
import com.meltevik.manager.customer.mvp.model.CustomerSearchByNameModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByNamePresenter;
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByNamePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.CustomerSearchByNameActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CustomerSearchByNameActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerCustomerSearchByNameComponent implements CustomerSearchByNameComponent {
  /**
   * The adapter fields take values from the AppComponent; the three $module_customer_release
   * fields take values from the module held by the Builder.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private Provider<CustomerSearchByNameModel> customerSearchByNameModelProvider;
  private Provider<CustomerSearchByNamePresenter> customerSearchByNamePresenterProvider;
  private Provider<CustomerSearchByNameContract.Model> provideCustomerSearchByNameModel$module_customer_releaseProvider;
  private Provider<CustomerSearchByNameContract.View> provideCustomerSearchByNameView$module_customer_releaseProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * This is the only binding in this component not wrapped by DoubleCheck.
   */
  private Provider<BaseJson<UserInfo>> provideUser$module_customer_releaseProvider;

  /**
   * Only Builder.build() calls this, after both inputs are confirmed non-null.
   */
  private DaggerCustomerSearchByNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // The adapters are created first because the factories below capture these fields by value;
    // reordering would hand them nulls.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This model factory receives only the repository manager; no Gson or Application is passed to
    // it.
    this.customerSearchByNameModelProvider = DoubleCheck.provider(CustomerSearchByNameModel_Factory.create(this.repositoryManagerProvider));
    // Memoized, so the module's model method runs at most once per component, with the single
    // cached CustomerSearchByNameModel.
    this.provideCustomerSearchByNameModel$module_customer_releaseProvider = DoubleCheck.provider(CustomerSearchByNameModule_ProvideCustomerSearchByNameModel$module_customer_releaseFactory.create(builder.customerSearchByNameModule, this.customerSearchByNameModelProvider));
    this.provideCustomerSearchByNameView$module_customer_releaseProvider = DoubleCheck.provider(CustomerSearchByNameModule_ProvideCustomerSearchByNameView$module_customer_releaseFactory.create(builder.customerSearchByNameModule));
    // Not wrapped in DoubleCheck: this component does not cache the BaseJson<UserInfo>, and each
    // get() on this provider asks the module again.
    this.provideUser$module_customer_releaseProvider = CustomerSearchByNameModule_ProvideUser$module_customer_releaseFactory.create(builder.customerSearchByNameModule);
    // The presenter receives the model, the view, the error handler, the app manager, the
    // application and the module's user provider, in that order; there is no ImageLoader here.
    this.customerSearchByNamePresenterProvider = DoubleCheck.provider(CustomerSearchByNamePresenter_Factory.create(this.provideCustomerSearchByNameModel$module_customer_releaseProvider, this.provideCustomerSearchByNameView$module_customer_releaseProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.provideUser$module_customer_releaseProvider));
  }

  @Override
  public void inject(CustomerSearchByNameActivity activity) {
    injectCustomerSearchByNameActivity(activity);
  }

  private CustomerSearchByNameActivity injectCustomerSearchByNameActivity(CustomerSearchByNameActivity instance) {
    // The first inject builds the presenter, and every later inject on this component reuses it;
    // BaseActivity_MembersInjector receives it with the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.customerSearchByNamePresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the CustomerSearchByNameModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private CustomerSearchByNameModule customerSearchByNameModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module throws NullPointerException here; a repeated call replaces the earlier module.
     */
    public Builder customerSearchByNameModule(CustomerSearchByNameModule module) {
      this.customerSearchByNameModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CustomerSearchByNameComponent build() {
      // The module is checked before the AppComponent, so if both are absent only the module
      // appears in the error.
      if (this.customerSearchByNameModule == null)
        throw new IllegalStateException(CustomerSearchByNameModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerCustomerSearchByNameComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * Each get() reads appComponent.appManager() again; a null result throws NullPointerException
     * with the fixed message.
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
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The model factory takes the interface type IRepositoryManager, so no cast is needed here.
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
      // Only the presenter consumes the error handler; it is read when the presenter is first
      // built.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
