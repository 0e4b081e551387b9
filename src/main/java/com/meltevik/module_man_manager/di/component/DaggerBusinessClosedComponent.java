/*
 * Builds the objects a BusinessClosedActivity needs and hands it its presenter. A caller gets a
 * Builder, supplies an AppComponent and a BusinessClosedModule, and calls build(), which runs
 * initialize once to wire a chain of providers. Six app-wide objects come from the AppComponent
 * through small adapter providers that ask it again on every get. The model, the contract model,
 * the view and the presenter are wrapped in DoubleCheck, so each is created once for each
 * component instance. inject then pulls the presenter and stores it on the activity.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.BusinessClosedModule;
import com.meltevik.module_man_manager.di.module.BusinessClosedModule_ProvideBusinessClosedModelFactory;
import com.meltevik.module_man_manager.di.module.BusinessClosedModule_ProvideBusinessClosedViewFactory;
import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract;
import com.meltevik.module_man_manager.mvp.model.BusinessClosedModel;
import com.meltevik.module_man_manager.mvp.model.BusinessClosedModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.BusinessClosedPresenter;
import com.meltevik.module_man_manager.mvp.presenter.BusinessClosedPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessClosedActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBusinessClosedComponent implements BusinessClosedComponent {
    /**
     * Each provider field is assigned exactly once, in initialize, and then only read.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BusinessClosedModel> businessClosedModelProvider;
    private Provider<BusinessClosedPresenter> businessClosedPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BusinessClosedContract.Model> provideBusinessClosedModelProvider;
    private Provider<BusinessClosedContract.View> provideBusinessClosedViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Adapts AppComponent.appManager() to a Provider; nothing is cached, so every get asks the
     * AppComponent again.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull turns a null from the AppComponent into a NullPointerException carrying
            // this message, so the failure shows up here rather than later inside the presenter.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application source; both the model factory and the presenter factory read from this single
     * instance.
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
     * Collects the two required inputs; both setters reject null at once, so build only has to
     * check for values that were never set.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BusinessClosedModule businessClosedModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither input was set the exception names
         * BusinessClosedModule, not AppComponent.
         */
        public BusinessClosedComponent build() {
            if (this.businessClosedModule == null) {
                throw new IllegalStateException(BusinessClosedModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerBusinessClosedComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder businessClosedModule(BusinessClosedModule businessClosedModule) {
            // Calling this a second time replaces the earlier module; only the last value reaches
            // initialize.
            this.businessClosedModule = Preconditions.checkNotNull(businessClosedModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Gson source for the model factory; it calls gson() on the AppComponent on each get.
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
     * Image loader source that is passed only to the presenter factory.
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
     * Repository manager source, the first dependency the model factory receives.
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
     * Error handler source that is passed only to the presenter factory.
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

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reachable only from Builder.build, after both inputs have passed their checks, so initialize
     * can read them without null tests.
     */
    private DaggerBusinessClosedComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The order matters: each factory keeps the provider objects it is given, and a field that is
     * still unassigned would hand it null. The model needs the repository, Gson and application
     * providers; the contract model needs the model; the presenter needs everything else.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck creates the model on the first get and returns that same instance
        // afterwards, with locking, so concurrent callers also share it.
        this.businessClosedModelProvider = DoubleCheck.provider(BusinessClosedModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method receives the cached model provider and exposes the result as
        // the contract Model type.
        this.provideBusinessClosedModelProvider = DoubleCheck.provider(BusinessClosedModule_ProvideBusinessClosedModelFactory.create(builder.businessClosedModule, this.businessClosedModelProvider));
        // The view depends only on the module, so it is wired without any AppComponent provider.
        this.provideBusinessClosedViewProvider = DoubleCheck.provider(BusinessClosedModule_ProvideBusinessClosedViewFactory.create(builder.businessClosedModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow the factory's order: contract model, view, error handler, application,
        // image loader, app manager. Because the presenter is cached, repeated injections through
        // this component share one presenter.
        this.businessClosedPresenterProvider = DoubleCheck.provider(BusinessClosedPresenter_Factory.create(this.provideBusinessClosedModelProvider, this.provideBusinessClosedViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(BusinessClosedActivity businessClosedActivity) {
        injectBusinessClosedActivity(businessClosedActivity);
    }

    private BusinessClosedActivity injectBusinessClosedActivity(BusinessClosedActivity businessClosedActivity) {
        // Sets the presenter field declared on the take-photo base activity; this is the only
        // member this component injects.
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(businessClosedActivity, this.businessClosedPresenterProvider.get());
        return businessClosedActivity;
    }
}
