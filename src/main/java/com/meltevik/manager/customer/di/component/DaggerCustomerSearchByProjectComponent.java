/*
 * Builds the dependency graph that gives CustomerSearchByProjectActivity its presenter. The same
 * Builder, build() and inject sequence applies: set the AppComponent and the
 * CustomerSearchByProjectModule, build, then inject. initialize wires four AppComponent adapters
 * to a repository-backed CustomerSearchByProjectModel, the module's model, view and user bindings,
 * and a memoized CustomerSearchByProjectPresenter. Object creation is deferred until inject first
 * requests the presenter, which is then handed to BaseActivity_MembersInjector with the activity.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerSearchByProjectModule;
import com.meltevik.manager.customer.di.module.CustomerSearchByProjectModule_ProvideCustomerSearchByProjectModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerSearchByProjectModule_ProvideCustomerSearchByProjectView$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerSearchByProjectModule_ProvideUser$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract;
import com.meltevik.manager.customer.mvp.model.CustomerSearchByProjectModel;
import com.meltevik.manager.customer.mvp.model.CustomerSearchByProjectModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByProjectPresenter;
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByProjectPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.CustomerSearchByProjectActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CustomerSearchByProjectActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerCustomerSearchByProjectComponent implements CustomerSearchByProjectComponent {
  /**
   * The four adapter fields read from the AppComponent; the $module_customer_release providers
   * read from the Builder's module.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private Provider<CustomerSearchByProjectModel> customerSearchByProjectModelProvider;
  private Provider<CustomerSearchByProjectPresenter> customerSearchByProjectPresenterProvider;
  private Provider<CustomerSearchByProjectContract.Model> provideCustomerSearchByProjectModel$module_customer_releaseProvider;
  private Provider<CustomerSearchByProjectContract.View> provideCustomerSearchByProjectView$module_customer_releaseProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * The user binding is the one provider here that is left uncached.
   */
  private Provider<BaseJson<UserInfo>> provideUser$module_customer_releaseProvider;

  /**
   * Private; the Builder's two presence checks are the only guard before initialize reads its
   * fields.
   */
  private DaggerCustomerSearchByProjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // Adapters come first so that each factory created below captures a non-null provider.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model depends solely on the repository manager, and DoubleCheck limits it to one
    // instance per component.
    this.customerSearchByProjectModelProvider = DoubleCheck.provider(CustomerSearchByProjectModel_Factory.create(this.repositoryManagerProvider));
    this.provideCustomerSearchByProjectModel$module_customer_releaseProvider = DoubleCheck.provider(CustomerSearchByProjectModule_ProvideCustomerSearchByProjectModel$module_customer_releaseFactory.create(builder.customerSearchByProjectModule, this.customerSearchByProjectModelProvider));
    // The view comes from the module alone; the activity passed to inject does not feed this
    // binding.
    this.provideCustomerSearchByProjectView$module_customer_releaseProvider = DoubleCheck.provider(CustomerSearchByProjectModule_ProvideCustomerSearchByProjectView$module_customer_releaseFactory.create(builder.customerSearchByProjectModule));
    // Each get() on this provider calls into the module afresh, because no DoubleCheck wraps it.
    this.provideUser$module_customer_releaseProvider = CustomerSearchByProjectModule_ProvideUser$module_customer_releaseFactory.create(builder.customerSearchByProjectModule);
    // The presenter's six inputs are, in order: model, view, error handler, app manager,
    // application and user. Because the presenter itself is memoized, these are gathered only when
    // it is first created.
    this.customerSearchByProjectPresenterProvider = DoubleCheck.provider(CustomerSearchByProjectPresenter_Factory.create(this.provideCustomerSearchByProjectModel$module_customer_releaseProvider, this.provideCustomerSearchByProjectView$module_customer_releaseProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.provideUser$module_customer_releaseProvider));
  }

  @Override
  public void inject(CustomerSearchByProjectActivity activity) {
    injectCustomerSearchByProjectActivity(activity);
  }

  private CustomerSearchByProjectActivity injectCustomerSearchByProjectActivity(CustomerSearchByProjectActivity instance) {
    // The first call builds and caches the presenter; any later inject on this component returns
    // that same instance to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.customerSearchByProjectPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the CustomerSearchByProjectModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private CustomerSearchByProjectModule customerSearchByProjectModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module is rejected immediately with NullPointerException.
     */
    public Builder customerSearchByProjectModule(CustomerSearchByProjectModule module) {
      this.customerSearchByProjectModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CustomerSearchByProjectComponent build() {
      // The module is checked first, so it is the type named when neither input was set.
      if (this.customerSearchByProjectModule == null)
        throw new IllegalStateException(CustomerSearchByProjectModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerCustomerSearchByProjectComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * Each get() returns the current appComponent.appManager() result, or throws
     * NullPointerException if that result is null.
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
      // The repository manager is passed under its interface type, with no narrowing cast.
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
      // The error handler reaches only the presenter and is read again on every get().
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
