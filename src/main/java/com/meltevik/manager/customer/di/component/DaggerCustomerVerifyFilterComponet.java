/*
 * Wires the model, view and presenter for CustomerVerifyActivity from an AppComponent and a
 * CustomerVerifyFilterModule. The Builder collects both and build refuses to run without them.
 * initialize then only links providers together and creates no model or presenter. The first
 * inject pulls the presenter provider, which asks the module for its model and view bindings. The
 * model in turn takes the repository manager from the AppComponent, and the presenter also takes
 * the RxErrorHandler. The cached providers belong to one component instance, so a second component
 * built the same way produces a fresh presenter.
 */
package com.meltevik.manager.customer.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerVerifyFilterModule;
import com.meltevik.manager.customer.di.module.CustomerVerifyFilterModule_ProvideCustomerVerifyFilterModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerVerifyFilterModule_ProvideCustomerVerifyFilterView$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract;
import com.meltevik.manager.customer.mvp.model.CustomerVerifyFilterModel;
import com.meltevik.manager.customer.mvp.model.CustomerVerifyFilterModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyFilterPresenter;
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyFilterPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.CustomerVerifyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CustomerVerifyActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerCustomerVerifyFilterComponet implements CustomerVerifyFilterComponet {
  /**
   * Wrapped in DoubleCheck, so the model is constructed at most once per component, the first time
   * the module's model binding asks for it.
   */
  private Provider<CustomerVerifyFilterModel> customerVerifyFilterModelProvider;
  private Provider<CustomerVerifyFilterPresenter> customerVerifyFilterPresenterProvider;
  private Provider<CustomerVerifyFilterContract.Model> provideCustomerVerifyFilterModel$module_customer_releaseProvider;
  private Provider<CustomerVerifyFilterContract.View> provideCustomerVerifyFilterView$module_customer_releaseProvider;
  /**
   * Not wrapped in DoubleCheck, so each get goes back to the AppComponent; caching comes only from
   * the model provider that consumes it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Private so that construction goes only through Builder.build, which has already checked both
   * inputs.
   */
  private DaggerCustomerVerifyFilterComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Each create call is handed provider objects, so every field used as an argument must already
    // be assigned; moving this line above the wrapper lines would pass the factory a null
    // provider.
    this.customerVerifyFilterModelProvider = DoubleCheck.provider(CustomerVerifyFilterModel_Factory.create(this.repositoryManagerProvider));
    this.provideCustomerVerifyFilterModel$module_customer_releaseProvider = DoubleCheck.provider(CustomerVerifyFilterModule_ProvideCustomerVerifyFilterModel$module_customer_releaseFactory.create(builder.customerVerifyFilterModule, this.customerVerifyFilterModelProvider));
    // The view binding depends on the module alone, and because it is cached the presenter always
    // sees one view object for this component.
    this.provideCustomerVerifyFilterView$module_customer_releaseProvider = DoubleCheck.provider(CustomerVerifyFilterModule_ProvideCustomerVerifyFilterView$module_customer_releaseFactory.create(builder.customerVerifyFilterModule));
    // Arguments go in the order model, view, error handler; nothing in the chain is instantiated
    // until the first get on this provider.
    this.customerVerifyFilterPresenterProvider = DoubleCheck.provider(CustomerVerifyFilterPresenter_Factory.create(this.provideCustomerVerifyFilterModel$module_customer_releaseProvider, this.provideCustomerVerifyFilterView$module_customer_releaseProvider, this.rxErrorHandlerProvider));
  }

  @Override
  public void inject(CustomerVerifyActivity activity) {
    injectCustomerVerifyActivity(activity);
  }

  private CustomerVerifyActivity injectCustomerVerifyActivity(CustomerVerifyActivity instance) {
    // The first call triggers the whole creation chain; later calls on the same component return
    // the cached presenter and assign it through the base activity's members injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.customerVerifyFilterPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the CustomerVerifyFilterModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private CustomerVerifyFilterModule customerVerifyFilterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException; build's own checks only catch a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder customerVerifyFilterModule(CustomerVerifyFilterModule module) {
      this.customerVerifyFilterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CustomerVerifyFilterComponet build() {
      // The module is checked before the AppComponent, so when neither was set the exception names
      // the module.
      if (this.customerVerifyFilterModule == null)
        throw new IllegalStateException(CustomerVerifyFilterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerCustomerVerifyFilterComponet(this);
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
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Called when the presenter is first created; a null from rxErrorHandler() stops that
      // creation with a NullPointerException.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
