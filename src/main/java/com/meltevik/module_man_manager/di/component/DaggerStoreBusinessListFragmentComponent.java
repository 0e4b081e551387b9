/*
 * Wires a StoreBusinessListFragment to its presenter through a graph of Dagger providers. The
 * Builder must receive both an AppComponent and a StoreBusinessListFragmentModule, and the
 * constructor then builds every provider once. App-wide services are read from the AppComponent on
 * demand. The model is built from the repository manager, Gson and Application, and the presenter
 * from the model, the view and the remaining services. inject then stores the presenter in the
 * fragment, and model, view and presenter are each cached per component instance.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_man_manager.di.module.StoreBusinessListFragmentModule;
import com.meltevik.module_man_manager.di.module.StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentModelFactory;
import com.meltevik.module_man_manager.di.module.StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentViewFactory;
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessListFragmentModel;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessListFragmentModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessListFragmentPresenter;
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessListFragmentPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreBusinessListFragmentComponent implements StoreBusinessListFragmentComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Holds the contract-typed Model that the presenter receives; the module produces it by
     * wrapping the concrete model from storeBusinessListFragmentModelProvider.
     */
    private Provider<StoreBusinessListFragmentContract.Model> provideStoreBusinessListFragmentModelProvider;
    private Provider<StoreBusinessListFragmentContract.View> provideStoreBusinessListFragmentViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<StoreBusinessListFragmentModel> storeBusinessListFragmentModelProvider;
    private Provider<StoreBusinessListFragmentPresenter> storeBusinessListFragmentPresenterProvider;

    private DaggerStoreBusinessListFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, because each factory captures the field values
     * it is given; creating a factory before its inputs would hand it a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get() builds the model and every later get() on this
        // component returns that same object, so two injections through one component share one
        // model.
        this.storeBusinessListFragmentModelProvider = DoubleCheck.provider(StoreBusinessListFragmentModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Caching here as well keeps the module method from running more than once per component,
        // even if several consumers ask for the contract Model.
        this.provideStoreBusinessListFragmentModelProvider = DoubleCheck.provider(StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentModelFactory.create(builder.storeBusinessListFragmentModule, this.storeBusinessListFragmentModelProvider));
        // The view depends only on the module instance, so it is whatever that module supplies,
        // cached after the first request.
        this.provideStoreBusinessListFragmentViewProvider = DoubleCheck.provider(StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentViewFactory.create(builder.storeBusinessListFragmentModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // applicationProvider is shared with the model factory, so both receive the Application
        // from the same AppComponent accessor.
        this.storeBusinessListFragmentPresenterProvider = DoubleCheck.provider(StoreBusinessListFragmentPresenter_Factory.create(this.provideStoreBusinessListFragmentModelProvider, this.provideStoreBusinessListFragmentViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call to get() builds the presenter and, through its providers, the model and view;
     * later injections through this component reuse that presenter.
     */
    private StoreBusinessListFragment injectStoreBusinessListFragment(StoreBusinessListFragment instance) {
        // Writes the mPresenter field declared on BaseSwipeRecyclerFragment, so the fragment sees
        // the presenter through its base class.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.storeBusinessListFragmentPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StoreBusinessListFragment fragment) {
        injectStoreBusinessListFragment(fragment);
    }

    /**
     * Each nested provider adapts one AppComponent accessor to Provider without caching, so every
     * get() asks the AppComponent again.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull throws a NullPointerException with this message if the AppComponent
            // returns null, rather than passing null into a factory.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
     * Typical use is
     * builder().appComponent(app).storeBusinessListFragmentModule(module).build().inject(fragment);
     * each setter may be called in either order.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StoreBusinessListFragmentModule storeBusinessListFragmentModule;

        private Builder() {
        }

        public StoreBusinessListFragmentComponent build() {
            // The module is checked first, so when both inputs are missing the
            // IllegalStateException names the module, not the AppComponent.
            if (this.storeBusinessListFragmentModule == null) {
                throw new IllegalStateException(StoreBusinessListFragmentModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerStoreBusinessListFragmentComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder storeBusinessListFragmentModule(StoreBusinessListFragmentModule storeBusinessListFragmentModule) {
            // A null module is rejected here with a NullPointerException, so build() only sees
            // null when the setter was never called.
            this.storeBusinessListFragmentModule = Preconditions.checkNotNull(storeBusinessListFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
