/*
 * Builds the dependency graph for the store-company map screen and hands its presenter to
 * StoreCompanyMapActivity. Callers go through builder(), set the StoreCompanyMapModule and the
 * AppComponent, and call build(). The private constructor then runs initialize, which chains the
 * AppComponent wrappers into the model, view and presenter providers. inject reads the memoized
 * presenter provider and writes the result into the activity through BaseActivity_MembersInjector.
 * Because DoubleCheck wraps the presenter provider, every activity injected by one component
 * instance receives the same presenter object.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.StoreCompanyMapModule;
import com.meltevik.module_list.di.module.StoreCompanyMapModule_ProvideStoreCompanyMapModelFactory;
import com.meltevik.module_list.di.module.StoreCompanyMapModule_ProvideStoreCompanyMapViewFactory;
import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract;
import com.meltevik.module_list.mvp.model.StoreCompanyMapModel;
import com.meltevik.module_list.mvp.model.StoreCompanyMapModel_Factory;
import com.meltevik.module_list.mvp.presenter.StoreCompanyMapPresenter;
import com.meltevik.module_list.mvp.presenter.StoreCompanyMapPresenter_Factory;
import com.meltevik.module_list.mvp.ui.map.StoreCompanyMapActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects StoreCompanyMapActivity to its presenter. The model, module model, view and presenter are each created
 * once per component; the AppComponent-backed providers ask the AppComponent again on each get().
 */
public final class DaggerStoreCompanyMapComponent implements StoreCompanyMapComponent {
    /**
     * These six AppComponent wrappers are assigned only in initialize and feed both the model
     * factory and the presenter factory; Application is used by both.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized providers, each set once in initialize and never reassigned, so the objects they
     * cache live as long as this component.
     */
    private Provider<StoreCompanyMapModel> storeCompanyMapModelProvider;
    private Provider<StoreCompanyMapContract.Model> provideStoreCompanyMapModelProvider;
    private Provider<StoreCompanyMapContract.View> provideStoreCompanyMapViewProvider;
    private Provider<StoreCompanyMapPresenter> storeCompanyMapPresenterProvider;

    /**
     * Reachable only through Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize never sees a null builder field.
     */
    private DaggerStoreCompanyMapComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from providers assigned above it, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Creating the concrete model needs the repository manager, Gson and Application, but
        // nothing is built here: DoubleCheck defers creation until something downstream first asks
        // for the model.
        this.storeCompanyMapModelProvider = DoubleCheck.provider(StoreCompanyMapModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module turns the cached concrete model into the contract Model the presenter
        // expects, so this line must follow the one that assigns storeCompanyMapModelProvider.
        this.provideStoreCompanyMapModelProvider = DoubleCheck.provider(StoreCompanyMapModule_ProvideStoreCompanyMapModelFactory.create(builder.storeCompanyMapModule, this.storeCompanyMapModelProvider));
        this.provideStoreCompanyMapViewProvider = DoubleCheck.provider(StoreCompanyMapModule_ProvideStoreCompanyMapViewFactory.create(builder.storeCompanyMapModule));
        // Example: calling inject for two activities on one component gives both the same
        // presenter. It is built on the first get() from the cached Model and View plus the error
        // handler, Application, image loader and app manager looked up at that moment.
        this.storeCompanyMapPresenterProvider = DoubleCheck.provider(StoreCompanyMapPresenter_Factory.create(this.provideStoreCompanyMapModelProvider, this.provideStoreCompanyMapViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(StoreCompanyMapActivity activity) {
        // The returned activity is dropped, because injection works by changing the passed
        // instance.
        injectStoreCompanyMapActivity(activity);
    }

    private StoreCompanyMapActivity injectStoreCompanyMapActivity(StoreCompanyMapActivity instance) {
        // The first get() here triggers the whole chain of model, view and presenter, so a null
        // from any AppComponent method surfaces as a NullPointerException from this call.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.storeCompanyMapPresenterProvider.get());
        return instance;
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // checkNotNull throws NullPointerException carrying the message when the AppComponent
            // returns null; a non-null result is passed through unchanged, and nothing is cached
            // here.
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
            // Read only when the concrete model is first created.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
            // Read only when the presenter is first created, like the image loader and app manager
            // below.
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
     * Both the module and the AppComponent are required; build() rejects a missing one.
     */
    public static final class Builder {
        /**
         * Null only while unset, since the setter rejects null; build() turns that case into an
         * IllegalStateException.
         */
        private StoreCompanyMapModule storeCompanyMapModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StoreCompanyMapComponent build() {
            // The module is checked first, so when both inputs are missing the message names only
            // the module.
            if (storeCompanyMapModule == null) {
                throw new IllegalStateException(StoreCompanyMapModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStoreCompanyMapComponent(this);
        }

        public Builder storeCompanyMapModule(StoreCompanyMapModule storeCompanyMapModule) {
            // A null argument fails here with NullPointerException instead of later in build().
            this.storeCompanyMapModule = Preconditions.checkNotNull(storeCompanyMapModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Calling the setter again replaces the earlier value; only the last one reaches the
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
