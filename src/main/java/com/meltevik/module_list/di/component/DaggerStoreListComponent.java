/*
 * Builds the dependency graph for StoreListActivity. Builder collects a StoreListModule and an
 * AppComponent, build() checks both and calls the private constructor, and initialize() wires the
 * providers. The AppComponent adapters feed StoreListModel, and the module turns that model and
 * its own view into contract types. The presenter then receives the contract model, the view, the
 * error handler, the application, the image loader and the app manager. The model, both module
 * bindings and the presenter are wrapped in DoubleCheck, so each is built on its first get() and
 * reused for the life of this component; inject() then writes the presenter into the activity.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.di.module.StoreListModule;
import com.meltevik.module_list.di.module.StoreListModule_ProvideStoreListModelFactory;
import com.meltevik.module_list.di.module.StoreListModule_ProvideStoreListViewFactory;
import com.meltevik.module_list.mvp.contract.StoreListContract;
import com.meltevik.module_list.mvp.model.StoreListModel;
import com.meltevik.module_list.mvp.model.StoreListModel_Factory;
import com.meltevik.module_list.mvp.presenter.StoreListPresenter;
import com.meltevik.module_list.mvp.presenter.StoreListPresenter_Factory;
import com.meltevik.module_list.mvp.ui.store.StoreListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is assigned once, in initialize() during construction, and nothing
 * reassigns them later.
 */
public final class DaggerStoreListComponent implements StoreListComponent {
    private Provider<StoreListContract.Model> provideStoreListModelProvider;
    /**
     * Cached presenter: repeated inject() calls on one component give every activity passed in the
     * same presenter instance.
     */
    private Provider<StoreListPresenter> storeListPresenterProvider;
    private Provider<StoreListModel> storeListModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<StoreListContract.View> provideStoreListViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;

    /**
     * Reached only through Builder.build(), after both builder fields have been checked for null.
     */
    private DaggerStoreListComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each provider is assigned before the factory that takes it is created, because moving a line
     * down would pass a still-null field into that factory. For example, storeListModelProvider
     * must precede provideStoreListModelProvider, and both the view and model bindings must
     * precede the presenter provider.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck defers building the model until the first get() and returns that same object
        // afterwards; it draws on the repository manager, Gson and Application adapters.
        this.storeListModelProvider = DoubleCheck.provider(StoreListModel_Factory
                .create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideStoreListModelProvider = DoubleCheck.provider(StoreListModule_ProvideStoreListModelFactory
                .create(builder.storeListModule, storeListModelProvider));
        // The view binding takes no provider, only the module, so the module alone decides which
        // view the presenter receives.
        this.provideStoreListViewProvider = DoubleCheck.provider(StoreListModule_ProvideStoreListViewFactory
                .create(builder.storeListModule));
        // These three adapters are not wrapped, so each get() asks AppComponent again rather than
        // caching.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.storeListPresenterProvider = DoubleCheck.provider(StoreListPresenter_Factory
                .create(provideStoreListModelProvider, provideStoreListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(StoreListActivity activity) {
        injectStoreListActivity(activity);
    }

    /**
     * The first call triggers the whole lazy chain: the presenter, the contract model,
     * StoreListModel and the AppComponent services behind them. Returns the same activity it was
     * given.
     */
    private StoreListActivity injectStoreListActivity(StoreListActivity storeListActivity) {
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(storeListActivity, storeListPresenterProvider.get());
        return storeListActivity;
    }

    /**
     * Adapter from an AppComponent accessor to a Provider; get() calls through each time and
     * throws NullPointerException with the given message if the accessor returns null. The five
     * classes below follow the same pattern.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One instance of this adapter is shared by the StoreListModel and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null immediately with checkNotNull, and build() rejects any dependency
     * never set, so construction cannot start with a missing field.
     */
    public static final class Builder {
        private StoreListModule storeListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StoreListComponent build() {
            // Example: builder().appComponent(c).build() without storeListModule(...) fails here
            // with an IllegalStateException naming StoreListModule's canonical class name.
            if (storeListModule == null) {
                throw new IllegalStateException(StoreListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStoreListComponent(this);
        }

        /**
         * Calling a setter twice keeps the last value; each setter returns this for chaining.
         */
        public Builder storeListModule(StoreListModule storeListModule) {
            this.storeListModule = Preconditions.checkNotNull(storeListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
