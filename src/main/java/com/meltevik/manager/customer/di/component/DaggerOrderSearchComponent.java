/*
 * Assembles the order search screen's presenter and its dependencies, then injects the presenter
 * into the activity. A Builder takes a module and an AppComponent, and initialize links providers
 * in dependency order. AppComponent values reach the model and the presenter through adapters that
 * query it on each get and reject null. The module's model, view and user bindings and the
 * presenter are memoised, so one component yields a single presenter. That presenter is created
 * lazily on the first inject.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.OrderSearchModule;
import com.meltevik.manager.customer.di.module.OrderSearchModule_ProvideOrderSearchModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.OrderSearchModule_ProvideOrderSearchView$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.OrderSearchModule_ProvideUser$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.OrderSearchContract;
import com.meltevik.manager.customer.mvp.model.OrderSearchModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.OrderSearchPresenter;
import com.meltevik.manager.customer.mvp.presenter.OrderSearchPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderSearchComponent implements OrderSearchComponent {

    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    /**
     * This is the unmemoised model factory, so each get creates a new model. Its only consumer is
     * the memoised module binding, so one model results per component.
     */
    private OrderSearchModel_Factory orderSearchModelProvider;

    private Provider<OrderSearchPresenter> orderSearchPresenterProvider;

    private Provider<OrderSearchContract.Model> provideOrderSearchModel$module_customer_releaseProvider;

    private Provider<OrderSearchContract.View> provideOrderSearchView$module_customer_releaseProvider;

    /**
     * The module provides the user info from itself alone; caching keeps one BaseJson object per
     * component.
     */
    private Provider<BaseJson<UserInfo>> provideUser$module_customer_releaseProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerOrderSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the current field values, so an assignment moved below the line
     * that uses it would pass null. For example, swapping the first two lines would give the model
     * factory a null repository manager provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.orderSearchModelProvider = OrderSearchModel_Factory.create(repositoryManagerProvider);
        // The module exposes the concrete model as the contract's Model type, and DoubleCheck
        // limits that module call to once per component.
        this.provideOrderSearchModel$module_customer_releaseProvider = DoubleCheck.provider
                (OrderSearchModule_ProvideOrderSearchModel$module_customer_releaseFactory.create
                        (builder.orderSearchModule, orderSearchModelProvider));
        // The view comes from the module alone, with no AppComponent value.
        this.provideOrderSearchView$module_customer_releaseProvider = DoubleCheck.provider
                (OrderSearchModule_ProvideOrderSearchView$module_customer_releaseFactory.create
                        (builder.orderSearchModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.provideUser$module_customer_releaseProvider =
                DoubleCheck.provider(OrderSearchModule_ProvideUser$module_customer_releaseFactory.create(builder.orderSearchModule));
        // Arguments must follow the presenter factory's order: model, view, error handler, app
        // manager, application, user. Because this provider is memoised, repeated injects from the
        // same component share one presenter.
        this.orderSearchPresenterProvider = DoubleCheck.provider(OrderSearchPresenter_Factory.create
                (provideOrderSearchModel$module_customer_releaseProvider,
                        provideOrderSearchView$module_customer_releaseProvider, rxErrorHandlerProvider,
                        appManagerProvider, applicationProvider, provideUser$module_customer_releaseProvider));
    }

    /**
     * Call this before the activity touches its presenter; repeated calls on one component hand
     * over the same cached presenter.
     */
    @Override
    public void inject(OrderSearchActivity activity) {
        injectOrderSearchActivity(activity);
    }

    /**
     * The presenter get is the first point where anything in the graph is actually constructed;
     * BaseActivity's injector sets the result through injectMPresenter.
     */
    private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, orderSearchPresenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null immediately, and build rejects an input that was never set, so a
     * component always has both.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private OrderSearchModule orderSearchModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with both missing the message names
         * the module class.
         */
        public OrderSearchComponent build() {
            if (orderSearchModule == null) {
                throw new IllegalStateException(OrderSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderSearchComponent(this);
        }

        public Builder orderSearchModule(OrderSearchModule orderSearchModule) {
            this.orderSearchModule = Preconditions.checkNotNull(orderSearchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapters hold only the AppComponent and query it on each get without caching.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the app component is turned into a NullPointerException with this
            // message.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // The cast requires the returned repository manager to be a RepositoryManager
            // instance; otherwise a ClassCastException is thrown when the model is first built.
            return Preconditions.checkNotNull((RepositoryManager) appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
