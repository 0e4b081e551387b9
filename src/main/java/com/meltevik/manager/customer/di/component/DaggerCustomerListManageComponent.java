/*
 * Builds the dependency graph that gives OrderListFragment its presenter, through the
 * CustomerListManageComponent interface. The Builder needs the AppComponent and the
 * CustomerListManageModule; build() then wires two AppComponent adapters, an OrderListModel, the
 * module's model and view bindings, and an OrderListPresenter. Nothing is created until
 * inject(fragment) first calls get() on the memoized presenter provider. The chain runs from the
 * repository manager to the model, then to the module's Contract.Model, then to the presenter.
 */
package com.meltevik.manager.customer.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerListManageModule;
import com.meltevik.manager.customer.di.module.CustomerListManageModule_ProvideCustomerListManageModelFactory;
import com.meltevik.manager.customer.di.module.CustomerListManageModule_ProvideCustomerListManageViewFactory;
import com.meltevik.manager.customer.mvp.contract.OrderListContract;
import com.meltevik.manager.customer.mvp.model.OrderListModel;
import com.meltevik.manager.customer.mvp.model.OrderListModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.OrderListPresenter;
import com.meltevik.manager.customer.mvp.presenter.OrderListPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for OrderListFragment. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerCustomerListManageComponent implements CustomerListManageComponent {
  /**
   * This graph draws only the repository manager and the RxErrorHandler from the AppComponent; it
   * has no Application, AppManager, Gson or ImageLoader inputs.
   */
  private Provider<OrderListModel> orderListModelProvider;
  private Provider<OrderListPresenter> orderListPresenterProvider;
  private Provider<OrderListContract.Model> provideCustomerListManageModelProvider;
  private Provider<OrderListContract.View> provideCustomerListManageViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Private so that only Builder.build(), after its two presence checks, can create an instance.
   */
  private DaggerCustomerListManageComponent(Builder builder) {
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
    // The model factory takes a Provider of the concrete RepositoryManager, which is why this
    // component's adapter narrows the type. DoubleCheck makes one OrderListModel per component.
    this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create(this.repositoryManagerProvider));
    this.provideCustomerListManageModelProvider = DoubleCheck.provider(CustomerListManageModule_ProvideCustomerListManageModelFactory.create(builder.customerListManageModule, this.orderListModelProvider));
    // The view binding depends on the module alone; the fragment passed to inject plays no part in
    // choosing it.
    this.provideCustomerListManageViewProvider = DoubleCheck.provider(CustomerListManageModule_ProvideCustomerListManageViewFactory.create(builder.customerListManageModule));
    // The presenter gets exactly three inputs: the module's model, the module's view, and the
    // error handler.
    this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create(this.provideCustomerListManageModelProvider, this.provideCustomerListManageViewProvider, this.rxErrorHandlerProvider));
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    // The presenter goes in through BaseSwipeRecyclerFragment_MembersInjector; get() builds the
    // chain on the first call and returns the cached presenter afterwards.
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.orderListPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the CustomerListManageModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private CustomerListManageModule customerListManageModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null module, before
     * build() is ever reached.
     */
    public Builder customerListManageModule(CustomerListManageModule module) {
      this.customerListManageModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CustomerListManageComponent build() {
      // The module is checked first, so with neither input set, the reported missing type is
      // CustomerListManageModule.
      if (this.customerListManageModule == null)
        throw new IllegalStateException(CustomerListManageModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerCustomerListManageComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    /**
     * Holds the AppComponent and looks up the repository manager on every get().
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The cast narrows the AppComponent's repository manager to the concrete RepositoryManager
      // that OrderListModel_Factory is given. Any other IRepositoryManager implementation fails
      // with ClassCastException before the null check runs.
      return Preconditions.checkNotNull((RepositoryManager) this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      // Used only by the presenter factory; the null check runs on each get(), not once at build
      // time.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
