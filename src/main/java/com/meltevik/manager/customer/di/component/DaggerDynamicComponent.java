/*
 * Wires CustomerDynamicActivity to a DynamicPresenter, using services from an AppComponent and the
 * model and view bindings of a DynamicModule. Callers set both inputs on the Builder, call
 * build(), and then inject the activity. initialize passes the repository manager, Gson and
 * Application to DynamicModel, turns the model and module view into DynamicContract types, and
 * gives them to the presenter with the error handler, Application, image loader and app manager.
 * Model, contract bindings and presenter are built once per component on first request and reused
 * after that.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.DynamicModule;
import com.meltevik.manager.customer.di.module.DynamicModule_ProvideDynamicModelFactory;
import com.meltevik.manager.customer.di.module.DynamicModule_ProvideDynamicViewFactory;
import com.meltevik.manager.customer.mvp.contract.DynamicContract;
import com.meltevik.manager.customer.mvp.model.DynamicModel;
import com.meltevik.manager.customer.mvp.model.DynamicModel_Factory;
import com.meltevik.manager.customer.mvp.ui.CustomerDynamicActivity;
import com.meltevik.manager.mvp.presenter.DynamicPresenter;
import com.meltevik.manager.mvp.presenter.DynamicPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDynamicComponent implements DynamicComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<DynamicModel> dynamicModelProvider;
    private Provider<DynamicPresenter> dynamicPresenterProvider;
    private GsonProvider gsonProvider;
    /**
     * The image loader reaches only the presenter; the model factory does not take it.
     */
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<DynamicContract.Model> provideDynamicModelProvider;
    private Provider<DynamicContract.View> provideDynamicViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private so that only Builder.build() constructs it, after both inputs were checked for null.
     */
    private DaggerDynamicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider field must be assigned before a later factory call reads it, or that factory
     * would capture null and fail on its first get(). Only providers are linked here; no model,
     * view or presenter exists yet.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Cached by DoubleCheck, so the contract model binding and the presenter share a single
        // DynamicModel.
        this.dynamicModelProvider = DoubleCheck.provider(DynamicModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideDynamicModelProvider = DoubleCheck.provider(DynamicModule_ProvideDynamicModelFactory.create(builder.dynamicModule, this.dynamicModelProvider));
        // The view binding uses only the module passed to the builder.
        this.provideDynamicViewProvider = DoubleCheck.provider(DynamicModule_ProvideDynamicViewFactory.create(builder.dynamicModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Created here but queried only when the presenter is first built.
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DynamicPresenter comes from com.meltevik.manager.mvp.presenter, not from this module's
        // package. The arguments must match DynamicPresenterFactory.create in order: application,
        // then image loader, then app manager.
        this.dynamicPresenterProvider = DoubleCheck.provider(DynamicPresenterFactory.create(this.provideDynamicModelProvider, this.provideDynamicViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(CustomerDynamicActivity customerDynamicActivity) {
        // Repeated calls through the same component reuse one cached presenter, so every activity
        // injected by it shares that presenter.
        injectCustomerDynamicActivity(customerDynamicActivity);
    }

    private CustomerDynamicActivity injectCustomerDynamicActivity(CustomerDynamicActivity customerDynamicActivity) {
        // The first get() builds the model, view and presenter;
        // BaseActivity_MembersInjector.injectMPresenter then places the presenter on the activity.
        BaseActivity_MembersInjector.injectMPresenter(customerDynamicActivity, this.dynamicPresenterProvider.get());
        return customerDynamicActivity;
    }

    /**
     * Delegates to AppComponent.appManager() on every get(), without caching.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent makes checkNotNull throw NullPointerException with this
            // message at the moment the presenter is built.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes AppComponent.imageLoader() to the presenter; like the other adapters it keeps no
     * value of its own.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter's error handler, read from the AppComponent on each call.
     */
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

    /**
     * One instance serves both DynamicModel_Factory and DynamicPresenterFactory.
     */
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

    /**
     * Passes the AppComponent's Gson to the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passes the AppComponent's repository manager to the model factory as its first argument.
     */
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

    /**
     * Gathers the module and AppComponent; either setter may come first, and calling one again
     * overwrites its value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private DynamicModule dynamicModule;

        private Builder() {
        }

        /**
         * Rejects null with NullPointerException, so build() finds null only if this was never
         * called.
         */
        public Builder dynamicModule(DynamicModule dynamicModule) {
            this.dynamicModule = Preconditions.checkNotNull(dynamicModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so with neither set the error names
         * DynamicModule.
         */
        public DynamicComponent build() {
            if (this.dynamicModule == null) {
                throw new IllegalStateException(DynamicModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerDynamicComponent(this);
            } else {
                // Thrown when the module is present but appComponent was never set.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }
}
