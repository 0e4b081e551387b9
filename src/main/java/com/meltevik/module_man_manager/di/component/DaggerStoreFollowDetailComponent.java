/*
 * Supplies a StoreFollowDetailActivity with its presenter by building a Dagger provider graph from
 * an AppComponent and a StoreFollowDetailModule. Builder enforces that both are set before the
 * component exists. initialize chains the providers: AppComponent services feed the model, the
 * module turns the model into the contract Model and provides the view, and all of these feed the
 * presenter. inject places the cached presenter into the activity's base-class field.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.StoreFollowDetailModule;
import com.meltevik.module_man_manager.di.module.StoreFollowDetailModule_ProvideStoreFollowDetailModelFactory;
import com.meltevik.module_man_manager.di.module.StoreFollowDetailModule_ProvideStoreFollowDetailViewFactory;
import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract;
import com.meltevik.module_man_manager.mvp.model.StoreFollowDetailModel;
import com.meltevik.module_man_manager.mvp.model.StoreFollowDetailModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.StoreFollowDetailPresenter;
import com.meltevik.module_man_manager.mvp.presenter.StoreFollowDetailPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreFollowDetailComponent implements StoreFollowDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Exposes the model as StoreFollowDetailContract.Model; it is fed by
     * storeFollowDetailModelProvider, so the concrete model and the contract Model are the same
     * object.
     */
    private Provider<StoreFollowDetailContract.Model> provideStoreFollowDetailModelProvider;
    private Provider<StoreFollowDetailContract.View> provideStoreFollowDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<StoreFollowDetailModel> storeFollowDetailModelProvider;
    private Provider<StoreFollowDetailPresenter> storeFollowDetailPresenterProvider;

    private DaggerStoreFollowDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before the factory that takes it is created; reordering these
     * statements would give a factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck so the model is constructed at most once per component, on the
        // first get().
        this.storeFollowDetailModelProvider = DoubleCheck.provider(StoreFollowDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideStoreFollowDetailModelProvider = DoubleCheck.provider(StoreFollowDetailModule_ProvideStoreFollowDetailModelFactory.create(builder.storeFollowDetailModule, this.storeFollowDetailModelProvider));
        // The view comes only from the module instance and is cached like the model.
        this.provideStoreFollowDetailViewProvider = DoubleCheck.provider(StoreFollowDetailModule_ProvideStoreFollowDetailViewFactory.create(builder.storeFollowDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes six providers; the Application provider is the same object the model
        // factory uses.
        this.storeFollowDetailPresenterProvider = DoubleCheck.provider(StoreFollowDetailPresenter_Factory.create(this.provideStoreFollowDetailModelProvider, this.provideStoreFollowDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Asking the presenter provider for get() on first injection builds the presenter, model and
     * view in turn; a second activity injected by this component gets the same presenter.
     */
    private StoreFollowDetailActivity injectStoreFollowDetailActivity(StoreFollowDetailActivity instance) {
        // The field being set is mPresenter on BaseActivity, written through that class's members
        // injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.storeFollowDetailPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StoreFollowDetailActivity activity) {
        injectStoreFollowDetailActivity(activity);
    }

    /**
     * Each nested provider class forwards to one AppComponent accessor on every get(); it holds no
     * cached value of its own.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent raises a NullPointerException carrying this message at
            // the moment the dependency is requested.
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
     * Collects the two required inputs; example:
     * builder().appComponent(app).storeFollowDetailModule(module).build().inject(activity).
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StoreFollowDetailModule storeFollowDetailModule;

        private Builder() {
        }

        public StoreFollowDetailComponent build() {
            // An unset module is reported before an unset AppComponent, each as an
            // IllegalStateException naming the missing type.
            if (this.storeFollowDetailModule == null) {
                throw new IllegalStateException(StoreFollowDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerStoreFollowDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder storeFollowDetailModule(StoreFollowDetailModule storeFollowDetailModule) {
            this.storeFollowDetailModule = Preconditions.checkNotNull(storeFollowDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused immediately with a NullPointerException; returning this allows the
            // calls to be chained.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
