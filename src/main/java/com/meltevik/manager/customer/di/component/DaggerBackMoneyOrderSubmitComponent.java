/*
 * Builds the objects for BackMoneyOrderSubmitActivity and hands that activity its presenter. The
 * Builder collects an AppComponent and a BackMoneyOrderSubmitModule, and initialize then wires the
 * providers in dependency order. App-wide services are read from the AppComponent, and the
 * concrete model is built from the repository manager, Gson and Application. The module exposes
 * that model as the contract Model and supplies the View, and the presenter factory combines these
 * with the error handler, image loader and app manager. Nothing is constructed until inject asks
 * for the presenter, and each DoubleCheck-wrapped provider keeps its first instance for the life
 * of this component.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.BackMoneyOrderSubmitModule;
import com.meltevik.manager.customer.di.module.BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitModelFactory;
import com.meltevik.manager.customer.di.module.BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitViewFactory;
import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract;
import com.meltevik.manager.customer.mvp.model.BackMoneyOrderSubmitModel;
import com.meltevik.manager.customer.mvp.model.BackMoneyOrderSubmitModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.BackMoneyOrderSubmitPresenter;
import com.meltevik.manager.customer.mvp.presenter.BackMoneyOrderSubmitPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyOrderSubmitActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBackMoneyOrderSubmitComponent implements BackMoneyOrderSubmitComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so one BackMoneyOrderSubmitModel is built per component and is
     * shared by every lookup through this field.
     */
    private Provider<BackMoneyOrderSubmitModel> backMoneyOrderSubmitModelProvider;
    private Provider<BackMoneyOrderSubmitPresenter> backMoneyOrderSubmitPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BackMoneyOrderSubmitContract.Model> provideBackMoneyOrderSubmitModelProvider;
    private Provider<BackMoneyOrderSubmitContract.View> provideBackMoneyOrderSubmitViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Both setters must be called before build, and each rejects a null argument at once through
     * checkNotNull rather than failing later inside initialize.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BackMoneyOrderSubmitModule backMoneyOrderSubmitModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so a builder missing both inputs reports the module, not
         * the AppComponent; the private constructor is reached only when both are present.
         */
        public BackMoneyOrderSubmitComponent build() {
            if (this.backMoneyOrderSubmitModule == null) {
                throw new IllegalStateException(BackMoneyOrderSubmitModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerBackMoneyOrderSubmitComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder backMoneyOrderSubmitModule(BackMoneyOrderSubmitModule backMoneyOrderSubmitModule) {
            this.backMoneyOrderSubmitModule = Preconditions.checkNotNull(backMoneyOrderSubmitModule);
            return this;
        }
    }

    /**
     * This adapter and the others below hold the AppComponent and call its accessor on every get,
     * with no caching; a null from the AppComponent becomes a NullPointerException with the
     * message shown instead of being injected.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Private, so an instance exists only through Builder.build, which has already ensured a
     * non-null AppComponent and module.
     */
    private DaggerBackMoneyOrderSubmitComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures a provider field's value at that moment, so a
     * provider must be assigned before any line that passes it on; moving the
     * rxErrorHandlerProvider assignment below the presenter line, for example, would hand the
     * presenter factory null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the factory lazy and caches its first result, so the model is built
        // once, on the first get, and then reused.
        this.backMoneyOrderSubmitModelProvider = DoubleCheck.provider(BackMoneyOrderSubmitModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideBackMoneyOrderSubmitModelProvider = DoubleCheck.provider(BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitModelFactory.create(builder.backMoneyOrderSubmitModule, this.backMoneyOrderSubmitModelProvider));
        // The View factory takes only the module, so the view that reaches the presenter depends
        // on that module and on nothing from the AppComponent.
        this.provideBackMoneyOrderSubmitViewProvider = DoubleCheck.provider(BackMoneyOrderSubmitModule_ProvideBackMoneyOrderSubmitViewFactory.create(builder.backMoneyOrderSubmitModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow the presenter factory's parameter order: model, view, error handler,
        // Application, image loader, app manager; Gson and the repository manager reach the
        // presenter only through the model.
        this.backMoneyOrderSubmitPresenterProvider = DoubleCheck.provider(BackMoneyOrderSubmitPresenter_Factory.create(this.provideBackMoneyOrderSubmitModelProvider, this.provideBackMoneyOrderSubmitViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(BackMoneyOrderSubmitActivity backMoneyOrderSubmitActivity) {
        // Injecting a second activity instance from the same component hands it the same
        // presenter, because the presenter provider is DoubleCheck-wrapped.
        injectBackMoneyOrderSubmitActivity(backMoneyOrderSubmitActivity);
    }

    private BackMoneyOrderSubmitActivity injectBackMoneyOrderSubmitActivity(BackMoneyOrderSubmitActivity instance) {
        // The first get triggers the whole chain: presenter, contract model, concrete model and
        // the AppComponent lookups; the result is then set on the activity through
        // injectMPresenter.
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.backMoneyOrderSubmitPresenterProvider.get());
        return instance;
    }
}
