/*
 * Wires the overtime-apply screen's objects together and hands its activity a presenter. A Builder
 * collects an OrderOverTimeApplyModule and an AppComponent, and the private constructor runs
 * initialize once to chain providers. Small adapter providers pass values from the AppComponent
 * into the model and the presenter; they query it again on every get and turn a null into an
 * exception. The model, the module's model and view bindings and the presenter are each wrapped so
 * that one component yields at most one of each. Nothing is built until the first inject call
 * pulls the presenter, and that pull creates the model and the AppComponent values it needs.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.OrderOverTimeApplyModule;
import com.meltevik.manager.customer.di.module.OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyModelFactory;
import com.meltevik.manager.customer.di.module.OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyViewFactory;
import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract;
import com.meltevik.manager.customer.mvp.model.OrderOverTimeApplyModel;
import com.meltevik.manager.customer.mvp.model.OrderOverTimeApplyModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.OrderOverTimeApplyPresenter;
import com.meltevik.manager.customer.mvp.presenter.OrderOverTimeApplyPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderOverTimeApplyActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderOverTimeApplyComponent implements OrderOverTimeApplyComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * DoubleCheck memoises this provider, so the first get builds the model and every later get on
     * the same component returns that object.
     */
    private Provider<OrderOverTimeApplyModel> orderOverTimeApplyModelProvider;

    private Provider<OrderOverTimeApplyPresenter> orderOverTimeApplyPresenterProvider;

    private Provider<OrderOverTimeApplyContract.Model> provideCustomerOverTimeApplyModelProvider;

    private Provider<OrderOverTimeApplyContract.View> provideCustomerOverTimeApplyViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerOrderOverTimeApplyComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call captures the provider objects as they are at that
     * moment, so every field must be assigned before the line that passes it. For example, moving
     * the repositoryManagerProvider assignment below the model factory line would hand that
     * factory a null provider. Nothing is constructed here; providers are only linked.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model receives the repository manager, Gson and Application providers, all backed by
        // the AppComponent adapters assigned just above.
        this.orderOverTimeApplyModelProvider = DoubleCheck.provider(OrderOverTimeApplyModel_Factory
                .create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module decides what stands behind the contract's Model type, given the concrete
        // model provider; the DoubleCheck wrap means that module method runs at most once per
        // component.
        this.provideCustomerOverTimeApplyModelProvider = DoubleCheck.provider(OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyModelFactory
                .create(builder.orderOverTimeApplyModule, this.orderOverTimeApplyModelProvider));
        // The view binding depends only on the module and on no AppComponent value, so its
        // position only has to come before the presenter line.
        this.provideCustomerOverTimeApplyViewProvider = DoubleCheck.provider(OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyViewFactory
                .create(builder.orderOverTimeApplyModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments go in the order the presenter factory takes them: model, view, error handler,
        // application, image loader, app manager. Because this provider is memoised, two
        // activities injected by the same component both receive the same presenter.
        this.orderOverTimeApplyPresenterProvider = DoubleCheck.provider(OrderOverTimeApplyPresenter_Factory
                .create(this.provideCustomerOverTimeApplyModelProvider, this.provideCustomerOverTimeApplyViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * This get is what first triggers construction of the presenter chain; the take-photo base
     * class injector then sets the result through injectMPresenter.
     */
    private OrderOverTimeApplyActivity injectOrderOverTimeApplyActivity
            (OrderOverTimeApplyActivity instance) {
        BaseTakePhotoActivity_MembersInjector.injectMPresenter
                (instance, this.orderOverTimeApplyPresenterProvider.get());
        return instance;
    }

    /**
     * Call this before the activity uses its presenter. Reusing one component for a second
     * activity passes the already cached presenter again.
     */
    @Override
    public void inject(OrderOverTimeApplyActivity activity) {
        this.injectOrderOverTimeApplyActivity(activity);
    }

    /**
     * Both setters reject null at once and build rejects a missing value, so a component never
     * exists without both inputs.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private OrderOverTimeApplyModule orderOverTimeApplyModule;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither input was set the exception message names the
         * module class.
         */
        public OrderOverTimeApplyComponent build() {
            if (this.orderOverTimeApplyModule == null) {
                throw new IllegalStateException(OrderOverTimeApplyModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderOverTimeApplyComponent(this);
        }

        public Builder orderOverTimeApplyModule(OrderOverTimeApplyModule orderOverTimeApplyModule) {
            this.orderOverTimeApplyModule = Preconditions.checkNotNull(orderOverTimeApplyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter keeps the AppComponent and queries it on every get without caching; caching
     * only happens where a DoubleCheck-wrapped consumer holds the result.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the app component becomes a NullPointerException carrying this message,
            // so a null never reaches the model or the presenter.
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

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(),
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
            // The cast requires the app component's repository manager to be a RepositoryManager
            // instance; any other implementation fails here with ClassCastException when the model
            // is first built.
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
            // The error handler is fetched from the AppComponent only when the presenter factory
            // asks for it, which happens during the first inject.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
