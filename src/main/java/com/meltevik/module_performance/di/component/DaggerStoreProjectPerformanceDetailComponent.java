/*
 * Assembles the StoreProjectPerformanceDetailActivity graph and sets the activity's presenter. The
 * Builder takes the module and the AppComponent, and build() refuses to continue without either.
 * initialize adapts AppComponent services (repository manager, Gson, Application, RxErrorHandler,
 * ImageLoader, AppManager) into providers. It feeds them into the model, routes the model through
 * the module, and combines model, view and services in the presenter factory. inject fetches that
 * presenter and assigns it with BaseSwipeRecycleActivity_MembersInjector. Unlike the other
 * performance components, the model factory itself is cached as well as the module's model
 * provider.
 */
package com.meltevik.module_performance.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_performance.di.module.StoreProjectPerformanceDetailModule;
import com.meltevik.module_performance.di.module.StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailModelFactory;
import com.meltevik.module_performance.di.module.StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailViewFactory;
import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract;
import com.meltevik.module_performance.mvp.model.StoreProjectPerformanceDetailModel;
import com.meltevik.module_performance.mvp.model.StoreProjectPerformanceDetailModel_Factory;
import com.meltevik.module_performance.mvp.presenter.StoreProjectPerformanceDetailPresenter;
import com.meltevik.module_performance.mvp.presenter.StoreProjectPerformanceDetailPresenter_Factory;
import com.meltevik.module_performance.mvp.ui.StoreProjectPerformanceDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreProjectPerformanceDetailComponent implements StoreProjectPerformanceDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<StoreProjectPerformanceDetailContract.Model> provideStoreProjectPerformanceDetailModelProvider;
    private Provider<StoreProjectPerformanceDetailContract.View> provideStoreProjectPerformanceDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Typed as the concrete model class, which the module provider then exposes as the contract's
     * Model interface.
     */
    private Provider<StoreProjectPerformanceDetailModel> storeProjectPerformanceDetailModelProvider;
    private Provider<StoreProjectPerformanceDetailPresenter> storeProjectPerformanceDetailPresenterProvider;

    private DaggerStoreProjectPerformanceDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created before the factories that consume them, because a field still null at
     * that point would be captured as null. The Application adapter is built early since both the
     * model factory and the presenter factory take it, so one adapter instance is shared by both.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model takes three inputs in this order: repository manager, Gson, Application.
        // DoubleCheck keeps the first model built, so the model's constructor runs at most once
        // per component.
        this.storeProjectPerformanceDetailModelProvider = DoubleCheck.provider(StoreProjectPerformanceDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // This second DoubleCheck caches whatever the module returns for the contract type.
        // Together with the first cache, every request within this component resolves to one model
        // object.
        this.provideStoreProjectPerformanceDetailModelProvider = DoubleCheck.provider(StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailModelFactory.create(builder.storeProjectPerformanceDetailModule, this.storeProjectPerformanceDetailModelProvider));
        this.provideStoreProjectPerformanceDetailViewProvider = DoubleCheck.provider(StoreProjectPerformanceDetailModule_ProvideStoreProjectPerformanceDetailViewFactory.create(builder.storeProjectPerformanceDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The arguments are in the presenter factory's parameter order (model, view,
        // RxErrorHandler, Application, ImageLoader, AppManager), which differs from the sibling
        // performance components where AppManager precedes Application. Reordering them would not
        // match that signature. The presenter is cached, so repeated inject calls on one component
        // share it.
        this.storeProjectPerformanceDetailPresenterProvider = DoubleCheck.provider(StoreProjectPerformanceDetailPresenter_Factory.create(this.provideStoreProjectPerformanceDetailModelProvider, this.provideStoreProjectPerformanceDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(StoreProjectPerformanceDetailActivity activity) {
        injectStoreProjectPerformanceDetailActivity(activity);
    }

    /**
     * Asking the cached presenter provider for its value builds the model, view and presenter on
     * the first call and reuses them afterwards. The returned activity is not used by inject.
     */
    private StoreProjectPerformanceDetailActivity injectStoreProjectPerformanceDetailActivity(StoreProjectPerformanceDetailActivity storeProjectPerformanceDetailActivity) {
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(storeProjectPerformanceDetailActivity, this.storeProjectPerformanceDetailPresenterProvider.get());
        return storeProjectPerformanceDetailActivity;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private StoreProjectPerformanceDetailModule storeProjectPerformanceDetailModule;

        private Builder() {
        }

        /**
         * A missing module is reported before a missing AppComponent, so an empty builder fails
         * naming the module. Every successful build() produces a separate component with separate
         * cached objects.
         */
        public StoreProjectPerformanceDetailComponent build() {
            if (this.storeProjectPerformanceDetailModule == null) {
                throw new IllegalStateException(StoreProjectPerformanceDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerStoreProjectPerformanceDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder storeProjectPerformanceDetailModule(StoreProjectPerformanceDetailModule storeProjectPerformanceDetailModule) {
            // A null argument throws NullPointerException here, so the later null check in build()
            // can only mean the setter was never called.
            this.storeProjectPerformanceDetailModule = Preconditions.checkNotNull(storeProjectPerformanceDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appComponent.appManager() again with no caching, and a null return raises
     * NullPointerException carrying the message below.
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

    /**
     * Same pattern as the other adapters, reading appComponent.gson(). Its only consumer is the
     * model factory.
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
     * Reads appComponent.imageLoader() on each get(). Among the providers in this component it is
     * passed only to the presenter factory.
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
}
