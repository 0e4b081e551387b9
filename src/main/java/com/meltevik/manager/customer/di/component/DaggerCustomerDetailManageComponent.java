/*
 * Supplies an OrderDetailActivity with an OrderDetailPresenter. The model and view are bound
 * through a CustomerDetailManageModule, and the repository manager and error handler come from an
 * AppComponent. build() requires both inputs. initialize() chains the repository manager into the
 * model, the model and view into the module's bindings, and those bindings plus the error handler
 * into the presenter. The model, both contract bindings and the presenter are each wrapped in
 * DoubleCheck, so one component yields a single presenter however many times inject() runs.
 */
package com.meltevik.manager.customer.di.component;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerDetailManageModule;
import com.meltevik.manager.customer.di.module.CustomerDetailManageModule_ProvideCustomerDetailManageModelFactory;
import com.meltevik.manager.customer.di.module.CustomerDetailManageModule_ProvideCustomerDetailManageViewFactory;
import com.meltevik.manager.customer.mvp.contract.OrderDetailContract;
import com.meltevik.manager.customer.mvp.model.OrderDetailModel;
import com.meltevik.manager.customer.mvp.model.OrderDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.OrderDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.OrderDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCustomerDetailManageComponent implements CustomerDetailManageComponent {
    /**
     * Cached so that one OrderDetailModel backs the module's model binding for the life of the
     * component.
     */
    private Provider<OrderDetailModel> orderDetailModelProvider;
    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
    private Provider<OrderDetailContract.Model> provideCustomerDetailManageModelProvider;
    private Provider<OrderDetailContract.View> provideCustomerDetailManageViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCustomerDetailManageComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each factory captures provider fields when it is created, so the repository provider
     * precedes the model, the model precedes the module binding, and rxErrorHandlerProvider
     * precedes the presenter factory; reordering would pass null providers.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Model creation, and the repository lookup it needs, is deferred until the presenter is
        // first requested, not done during build().
        this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(this.repositoryManagerProvider));
        this.provideCustomerDetailManageModelProvider = DoubleCheck.provider(CustomerDetailManageModule_ProvideCustomerDetailManageModelFactory.create(builder.customerDetailManageModule, this.orderDetailModelProvider));
        this.provideCustomerDetailManageViewProvider = DoubleCheck.provider(CustomerDetailManageModule_ProvideCustomerDetailManageViewFactory.create(builder.customerDetailManageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The presenter takes only the model, the view and the error handler; caching it means the
        // same instance survives repeated injections from this component.
        this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(this.provideCustomerDetailManageModelProvider, this.provideCustomerDetailManageViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderDetailActivity activity) {
        injectOrderDetailActivity(activity);
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        // Every call injects the same cached presenter into the activity's mPresenter field
        // through the photo-taking base activity's injector.
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.orderDetailPresenterProvider.get());
        return instance;
    }

    /** Supplies the error handler held by the app component. */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Reads the app component on each get(); a null result becomes a NullPointerException
            // with this message.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /** Supplies the repository manager held by the app component. */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // The app component returns the interface type, so the result is cast to
            // RepositoryManager. An implementation of another class throws ClassCastException
            // here, while a null passes the cast and is then rejected by checkNotNull.
            return Preconditions.checkNotNull((RepositoryManager) this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CustomerDetailManageModule customerDetailManageModule;

        private Builder() {
        }

        /**
         * Checks the module before the app component, so the first missing input named in the
         * exception is the module.
         */
        public CustomerDetailManageComponent build() {
            if (this.customerDetailManageModule == null) {
                throw new IllegalStateException(CustomerDetailManageModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerDetailManageComponent(this);
        }

        public Builder customerDetailManageModule(CustomerDetailManageModule module) {
            // Rejects null immediately with a NullPointerException instead of deferring the
            // failure to build().
            this.customerDetailManageModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
