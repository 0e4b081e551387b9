/*
 * Assembles the presenter for StoreBusinessActivity from a StoreBusinessModule and the shared
 * AppComponent. The Builder gathers both inputs, build() validates them, and initialize() links
 * six forwarding providers in order: first to the model factory, then to the module's Model and
 * View bindings, then to the presenter factory. DoubleCheck caching on the last four providers
 * means one component instance creates each of the model, view and presenter at most once. Only
 * inject() reads the graph, and it hands the presenter to the activity.
 */
package com.meltevik.module_man_manager.di.component;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.StoreBusinessModule;
import com.meltevik.module_man_manager.di.module.StoreBusinessModule_ProvideStoreBusinessModelFactory;
import com.meltevik.module_man_manager.di.module.StoreBusinessModule_ProvideStoreBusinessViewFactory;
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessModel;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessPresenter;
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires StoreBusinessActivity to its presenter, model and view from one StoreBusinessModule plus the shared AppComponent.
 * It can only be built through builder(), which refuses to finish until both are supplied.
 */
public final class DaggerStoreBusinessComponent implements StoreBusinessComponent {
    /**
     * Plain forwarders to the AppComponent with no cache of their own; any sharing of those
     * services is up to the AppComponent.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Concrete StoreBusinessModel; its factory is given the repository manager, Gson and
     * Application, in that order.
     */
    private Provider<StoreBusinessModel> storeBusinessModelProvider;
    private Provider<StoreBusinessContract.Model> provideModelProvider;
    /**
     * View binding that comes from the module alone and is cached after the first get().
     */
    private Provider<StoreBusinessContract.View> provideViewProvider;
    /**
     * Read only by inject(). Its first get() creates the presenter, which this component then
     * keeps returning.
     */
    private Provider<StoreBusinessPresenter> storeBusinessPresenterProvider;

    private DaggerStoreBusinessComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call starts a new, empty Builder; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields as they stand at that moment.
     */
    private void initialize(Builder builder) {
        // All six wrappers receive the same AppComponent and merely store it; none of them queries
        // it during initialization.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck turns the factory into a once-only source: the first get() builds the model,
        // and every later get() returns it.
        this.storeBusinessModelProvider = DoubleCheck.provider(StoreBusinessModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module factory needs both the module from the builder and the cached concrete model
        // provider assigned just above.
        this.provideModelProvider = DoubleCheck.provider(StoreBusinessModule_ProvideStoreBusinessModelFactory.create(builder.storeBusinessModule, this.storeBusinessModelProvider));
        this.provideViewProvider = DoubleCheck.provider(StoreBusinessModule_ProvideStoreBusinessViewFactory.create(builder.storeBusinessModule));
        // The presenter factory takes Model, View, RxErrorHandler, Application, ImageLoader and
        // AppManager by position. The first two are cached; the rest reach the AppComponent on
        // each get().
        this.storeBusinessPresenterProvider = DoubleCheck.provider(StoreBusinessPresenter_Factory.create(this.provideModelProvider, this.provideViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(StoreBusinessActivity instance) {
        // Uses the BaseActivity injector to set the activity's presenter; injecting again with
        // this component passes the same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.storeBusinessPresenterProvider.get());
    }

    /**
     * Fields start null; only the two chained setters fill them.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StoreBusinessModule storeBusinessModule;

        private Builder() {
        }

        /**
         * Both values are required; a missing one fails here with IllegalStateException.
         */
        public StoreBusinessComponent build() {
            // The module check runs first, so if neither input was set the message names
            // StoreBusinessModule.
            if (this.storeBusinessModule == null) {
                throw new IllegalStateException(StoreBusinessModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passing the Builder lets initialize() read both fields. Building twice from one
            // Builder gives two components with separate caches.
            return new DaggerStoreBusinessComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException here for null, which leaves build() to catch
         * only a setter that was never called. Later calls overwrite earlier ones.
         */
        public Builder storeBusinessModule(StoreBusinessModule storeBusinessModule) {
            this.storeBusinessModule = Preconditions.checkNotNull(storeBusinessModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() asks the AppComponent again and fails with this message on null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        /**
         * Holds just the AppComponent; being static, the class keeps no link to the outer
         * component.
         */
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards application(), the one AppComponent service that both the model factory and the
     * presenter factory receive.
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
     * Forwards gson(); only the model factory uses it.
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
     * Forwards imageLoader(); only the presenter factory uses it.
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

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null here cannot break build(), since initialize() never calls get(); it appears
            // only once something asks this provider.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
