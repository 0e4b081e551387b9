/*
 * Wires the model, view and presenter for CustomerVerifyFragment from an AppComponent and a
 * CustomerVerifyListModule. The Builder requires both, and initialize links the providers without
 * creating any objects. Injection pulls the presenter, which draws the module's model and view
 * bindings plus the AppComponent's RxErrorHandler. The model itself is built from the
 * AppComponent's repository manager. Every DoubleCheck provider caches per component instance, so
 * the presenter, model and view are single objects only within one built component.
 */
package com.meltevik.manager.customer.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerVerifyListModule;
import com.meltevik.manager.customer.di.module.CustomerVerifyListModule_ProvideCustomerVerifyListModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerVerifyListModule_ProvideCustomerVerifyListView$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract;
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyListPresenter;
import com.meltevik.manager.customer.mvp.presenter.CustomerVerifyListPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.CustomerVerifyFragment;
import com.meltevik.manager.mvp.model.CustomerVerifyListModel;
import com.meltevik.manager.mvp.model.CustomerVerifyListModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CustomerVerifyFragment. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerCustomerVerifyListComponet implements CustomerVerifyListComponet {
  /**
   * The concrete model comes from CustomerVerifyListModelFactory in a different model package than
   * the presenter, and is cached once per component.
   */
  private Provider<CustomerVerifyListModel> customerVerifyListModelProvider;
  private Provider<CustomerVerifyListPresenter> customerVerifyListPresenterProvider;
  /**
   * The presenter receives the contract type from this binding, which the module derives from the
   * concrete model above.
   */
  private Provider<CustomerVerifyListContract.Model> provideCustomerVerifyListModel$module_customer_releaseProvider;
  private Provider<CustomerVerifyListContract.View> provideCustomerVerifyListView$module_customer_releaseProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  /**
   * Read lazily: the AppComponent's error handler is fetched only when the presenter factory asks
   * for it.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Only reachable through Builder.build, after both required inputs are known to be non-null.
   */
  private DaggerCustomerVerifyListComponet(Builder builder) {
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
    // The repository manager wrapper must be assigned before this line, because the factory keeps
    // the provider reference it is given.
    this.customerVerifyListModelProvider = DoubleCheck.provider(CustomerVerifyListModelFactory.create(this.repositoryManagerProvider));
    this.provideCustomerVerifyListModel$module_customer_releaseProvider = DoubleCheck.provider(CustomerVerifyListModule_ProvideCustomerVerifyListModel$module_customer_releaseFactory.create(builder.customerVerifyListModule, this.customerVerifyListModelProvider));
    // Built from the module only; the cached result means one view object per component.
    this.provideCustomerVerifyListView$module_customer_releaseProvider = DoubleCheck.provider(CustomerVerifyListModule_ProvideCustomerVerifyListView$module_customer_releaseFactory.create(builder.customerVerifyListModule));
    // Every input provider is already assigned by this point, so the presenter factory captures
    // none as null.
    this.customerVerifyListPresenterProvider = DoubleCheck.provider(CustomerVerifyListPresenter_Factory.create(this.provideCustomerVerifyListModel$module_customer_releaseProvider, this.provideCustomerVerifyListView$module_customer_releaseProvider, this.rxErrorHandlerProvider));
  }

  @Override
  public void inject(CustomerVerifyFragment fragment) {
    // The returned instance is unused because the injection mutates the fragment passed in.
    injectCustomerVerifyFragment(fragment);
  }

  private CustomerVerifyFragment injectCustomerVerifyFragment(CustomerVerifyFragment instance) {
    // The presenter goes into the member declared on the swipe-recycler fragment base class; a
    // repeated inject from the same component reuses the cached presenter.
    BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.customerVerifyListPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the CustomerVerifyListModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private CustomerVerifyListModule customerVerifyListModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of deferring the failure to
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder customerVerifyListModule(CustomerVerifyListModule module) {
      this.customerVerifyListModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CustomerVerifyListComponet build() {
      // The order of the checks means a missing module is reported ahead of a missing
      // AppComponent.
      if (this.customerVerifyListModule == null)
        throw new IllegalStateException(CustomerVerifyListModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerCustomerVerifyListComponet(this);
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
      // Fetched when the model is first created; a null repository manager stops that creation
      // with a NullPointerException.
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
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
