/*
 * Builds the object graph for the order search screen filtered by building and date, and injects
 * its presenter into that activity. The Builder gathers a module and an AppComponent. Initialize
 * then links adapter providers over the AppComponent, a model factory, the model, view and user
 * bindings the module supplies, and finally the presenter factory. Module bindings and the
 * presenter are memoised per component, while the adapters query the AppComponent on each get and
 * turn a null into an exception. Nothing is constructed until inject asks for the presenter.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.OrderSearchByBuildingAndDateModule;
import com.meltevik.manager.customer.di.module.OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateView$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.OrderSearchByBuildingAndDateModule_ProvideUser$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract;
import com.meltevik.manager.customer.mvp.model.OrderSearchByBuildingAndDateModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.OrderSearchByBuildingAndDatePresenter;
import com.meltevik.manager.customer.mvp.presenter.OrderSearchByBuildingAndDatePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchByBuildingAndDateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderSearchByBuildingAndDateComponent implements OrderSearchByBuildingAndDateComponent {

    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    /**
     * This is the raw factory, not memoised, so each get on it builds a fresh model. Its only
     * reader is the module's model binding, which is memoised, so in practice one model is built
     * per component.
     */
    private OrderSearchByBuildingAndDateModel_Factory orderSearchByBuildingAndDateModelProvider;

    private Provider<OrderSearchByBuildingAndDatePresenter> orderSearchByBuildingAndDatePresenterProvider;

    private Provider<OrderSearchByBuildingAndDateContract.Model> provideOrderSearchByBuildingAndDateModel$module_customer_releaseProvider;

    private Provider<OrderSearchByBuildingAndDateContract.View> provideOrderSearchByBuildingAndDateView$module_customer_releaseProvider;

    /**
     * The module supplies this user info with no other inputs, and it is cached, so the presenter
     * sees the same BaseJson object for the life of the component.
     */
    private Provider<BaseJson<UserInfo>> provideUser$module_customer_releaseProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerOrderSearchByBuildingAndDateComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider fields as they are at that moment, so every field
     * must be assigned above the line that passes it. If rxErrorHandlerProvider were assigned
     * after the presenter line, the presenter factory would hold null and fail on first use.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The model depends only on the repository manager, which is why that adapter is assigned
        // on the line just above.
        this.orderSearchByBuildingAndDateModelProvider = OrderSearchByBuildingAndDateModel_Factory
                .create(this.repositoryManagerProvider);
        // The module maps the concrete model onto the contract's Model type; the DoubleCheck wrap
        // runs that module method at most once per component.
        this.provideOrderSearchByBuildingAndDateModel$module_customer_releaseProvider = DoubleCheck.provider
                (OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateModel$module_customer_releaseFactory
                        .create(builder.orderSearchByBuildingAndDateModule, this.orderSearchByBuildingAndDateModelProvider));
        // The view depends only on the module and needs no AppComponent value.
        this.provideOrderSearchByBuildingAndDateView$module_customer_releaseProvider = DoubleCheck.provider
                (OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateView$module_customer_releaseFactory
                        .create(builder.orderSearchByBuildingAndDateModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The user binding depends only on the module, so its one ordering rule is that it comes
        // before the presenter line.
        this.provideUser$module_customer_releaseProvider = DoubleCheck.provider(OrderSearchByBuildingAndDateModule_ProvideUser$module_customer_releaseFactory.create(builder.orderSearchByBuildingAndDateModule));
        // Arguments go in the order the presenter factory takes them: model, view, error handler,
        // app manager, application, user, with the app manager placed before the application.
        // Being memoised, this provider gives every activity injected by the same component one
        // shared presenter.
        this.orderSearchByBuildingAndDatePresenterProvider = DoubleCheck
                .provider(OrderSearchByBuildingAndDatePresenter_Factory.create
                        (this.provideOrderSearchByBuildingAndDateModel$module_customer_releaseProvider,
                                this.provideOrderSearchByBuildingAndDateView$module_customer_releaseProvider, this.rxErrorHandlerProvider,
                                this.appManagerProvider, this.applicationProvider, this.provideUser$module_customer_releaseProvider));
    }

    /**
     * This get first triggers building the presenter, and through it the model, view and user
     * bindings; BaseActivity's injector then sets the result with injectMPresenter.
     */
    private OrderSearchByBuildingAndDateActivity injectOrderSearchByBuildingAndDateActivity
            (OrderSearchByBuildingAndDateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter
                (instance, this.orderSearchByBuildingAndDatePresenterProvider.get());
        return instance;
    }

    /**
     * Call this before the activity reads its presenter; a second call with the same component
     * supplies the already cached presenter.
     */
    @Override
    public void inject(OrderSearchByBuildingAndDateActivity activity) {
        this.injectOrderSearchByBuildingAndDateActivity(activity);
    }

    /**
     * Both inputs are required. The setters throw on null at once, and build throws
     * IllegalStateException for an input that was never set.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private OrderSearchByBuildingAndDateModule orderSearchByBuildingAndDateModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the message
         * names the module class.
         */
        public OrderSearchByBuildingAndDateComponent build() {
            if (this.orderSearchByBuildingAndDateModule == null) {
                throw new IllegalStateException(OrderSearchByBuildingAndDateModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderSearchByBuildingAndDateComponent(this);
        }

        /**
         * Passing null fails immediately with a NullPointerException, not later at build.
         */
        public Builder orderSearchByBuildingAndDateModule
                (OrderSearchByBuildingAndDateModule orderSearchByBuildingAndDateModule) {
            this.orderSearchByBuildingAndDateModule = Preconditions.checkNotNull
                    (orderSearchByBuildingAndDateModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The adapters keep only the AppComponent and query it on each get; any reuse of a value comes
     * from the memoised providers that consume them.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the app component becomes a NullPointerException carrying this message
            // instead of flowing into the presenter.
            return Preconditions.checkNotNull(this.appComponent.appManager(),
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
            return Preconditions.checkNotNull(this.appComponent.application(),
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
            // instance; another implementation would throw ClassCastException when the model is
            // first built.
            return Preconditions.checkNotNull((RepositoryManager) this.appComponent.repositoryManager(),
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
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
