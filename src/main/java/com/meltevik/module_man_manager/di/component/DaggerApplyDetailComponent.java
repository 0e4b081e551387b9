/*
 * Connects an ApplyDetailActivity to its presenter by building, once and at construction, a graph
 * of javax.inject providers from an AppComponent and an ApplyDetailModule supplied through the
 * nested Builder. App-wide objects are fetched from the AppComponent by small adapter providers.
 * The model, the contract model and view, and the presenter are wrapped in DoubleCheck, so each is
 * built at most once per component. No model or presenter exists until inject asks for the
 * presenter, which pulls the model and view through the chain.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.ApplyDetailModule;
import com.meltevik.module_man_manager.di.module.ApplyDetailModule_ProvideApplyDetailModelFactory;
import com.meltevik.module_man_manager.di.module.ApplyDetailModule_ProvideApplyDetailViewFactory;
import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract;
import com.meltevik.module_man_manager.mvp.model.ApplyDetailModel;
import com.meltevik.module_man_manager.mvp.model.ApplyDetailModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.ApplyDetailPresenter;
import com.meltevik.module_man_manager.mvp.presenter.ApplyDetailPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerApplyDetailComponent implements ApplyDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ApplyDetailModel> applyDetailModelProvider;
    private Provider<ApplyDetailPresenter> applyDetailPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Built on applyDetailModelProvider, so the module's provide method always receives the one
     * cached ApplyDetailModel.
     */
    private Provider<ApplyDetailContract.Model> provideApplyDetailModelProvider;
    private Provider<ApplyDetailContract.View> provideApplyDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so instances come only from Builder.build, after both inputs have been checked.
     */
    private DaggerApplyDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory is given the provider fields as they stand at that moment, so a provider must
     * be assigned before any line that passes it on. Moving the presenter line above the model
     * lines, for example, would hand its factory null providers.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get() runs the factory, and every later call returns
        // that same model.
        this.applyDetailModelProvider = DoubleCheck.provider(ApplyDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideApplyDetailModelProvider = DoubleCheck.provider(ApplyDetailModule_ProvideApplyDetailModelFactory.create(builder.applyDetailModule, this.applyDetailModelProvider));
        // The view binding depends only on the module, so whatever view the module supplies is
        // what the presenter receives.
        this.provideApplyDetailViewProvider = DoubleCheck.provider(ApplyDetailModule_ProvideApplyDetailViewFactory.create(builder.applyDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter combines the cached contract model and view with four uncached app-level
        // providers. Because it is wrapped in DoubleCheck as well, repeated inject calls on one
        // component share one presenter.
        this.applyDetailPresenterProvider = DoubleCheck.provider(ApplyDetailPresenter_Factory.create(this.provideApplyDetailModelProvider, this.provideApplyDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ApplyDetailActivity applyDetailActivity) {
        // The helper's return value exists only for chaining and is dropped here.
        injectApplyDetailActivity(applyDetailActivity);
    }

    private ApplyDetailActivity injectApplyDetailActivity(ApplyDetailActivity instance) {
        // This get() is what first builds the presenter and, through it, the model. A null from an
        // AppComponent accessor surfaces here as a NullPointerException, not at build time.
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.applyDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ApplyDetailModule applyDetailModule;

        private Builder() {
        }

        public ApplyDetailComponent build() {
            // The module is checked first, so when both inputs are missing the error names
            // ApplyDetailModule.
            if (this.applyDetailModule == null) {
                throw new IllegalStateException(ApplyDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerApplyDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * A null argument fails here at once, instead of later in build.
         */
        public Builder applyDetailModule(ApplyDetailModule applyDetailModule) {
            this.applyDetailModule = Preconditions.checkNotNull(applyDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter keeps the AppComponent and calls its accessor on every get(), with no caching
     * of its own.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull throws NullPointerException with this message when appManager() returns
            // null.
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

    /**
     * Supplies whatever appComponent.repositoryManager() returns, typed as IRepositoryManager.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // This provider, like the Gson one, feeds only the model factory. The Application
            // provider feeds both the model and the presenter.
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
