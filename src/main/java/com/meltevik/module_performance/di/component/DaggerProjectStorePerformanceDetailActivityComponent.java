/*
 * Builds the store performance detail screen's graph once from the Builder's module and
 * AppComponent and sets the presenter on the activity through the swipe-recycle base activity's
 * members injector. Three objects from the AppComponent feed the model, which is itself cached by
 * DoubleCheck before the module binding caches it again; the module's model and view then join the
 * error handler, application, image loader and app manager in the presenter. Because the presenter
 * is cached too, repeated inject calls on one component hand out one presenter.
 */
package com.meltevik.module_performance.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_performance.di.module.ProjectStorePerformanceDetailActivityModule;
import com.meltevik.module_performance.di.module.ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityModelFactory;
import com.meltevik.module_performance.di.module.ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityViewFactory;
import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract;
import com.meltevik.module_performance.mvp.model.ProjectStorePerformanceDetailActivityModel;
import com.meltevik.module_performance.mvp.model.ProjectStorePerformanceDetailActivityModel_Factory;
import com.meltevik.module_performance.mvp.presenter.ProjectStorePerformanceDetailActivityPresenter;
import com.meltevik.module_performance.mvp.presenter.ProjectStorePerformanceDetailActivityPresenter_Factory;
import com.meltevik.module_performance.mvp.ui.ProjectStorePerformanceDetailActivity;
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
 * Component for ProjectStorePerformanceDetailActivity. Unlike the simpler components, its model
 * also needs Gson and the application, and its presenter also takes an image loader.
 */
public final class DaggerProjectStorePerformanceDetailActivityComponent implements ProjectStorePerformanceDetailActivityComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Gson is used only by the model; the image loader in the next field is used only by the
     * presenter.
     */
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ProjectStorePerformanceDetailActivityContract.Model> provideProjectStorePerformanceDetailActivityModelProvider;
    private Provider<ProjectStorePerformanceDetailActivityContract.View> provideProjectStorePerformanceDetailActivityViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Typed as the concrete model and wrapped in DoubleCheck, so its factory runs at most once, on
     * the first get.
     */
    private Provider<ProjectStorePerformanceDetailActivityModel> projectStorePerformanceDetailActivityModelProvider;
    private Provider<ProjectStorePerformanceDetailActivityPresenter> projectStorePerformanceDetailActivityPresenterProvider;

    private DaggerProjectStorePerformanceDetailActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // These three providers must exist before the model factory below captures them; the
        // factory stores the references passed at create time, so assigning them later would leave
        // it holding null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // The application provider is made here, early, because both the model and the presenter
        // take it.
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get calls the factory with the repository manager, Gson and application; every
        // later get returns that first model.
        this.projectStorePerformanceDetailActivityModelProvider = DoubleCheck.provider(ProjectStorePerformanceDetailActivityModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // A second cache layer: the module method runs once with the cached model, and its result
        // is then returned on every get.
        this.provideProjectStorePerformanceDetailActivityModelProvider = DoubleCheck.provider(ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityModelFactory.create(builder.projectStorePerformanceDetailActivityModule, this.projectStorePerformanceDetailActivityModelProvider));
        // The view comes only from the module instance given to the Builder.
        this.provideProjectStorePerformanceDetailActivityViewProvider = DoubleCheck.provider(ProjectStorePerformanceDetailActivityModule_ProvideProjectStorePerformanceDetailActivityViewFactory.create(builder.projectStorePerformanceDetailActivityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Order here differs from the simpler components: model, view, error handler, application,
        // image loader, app manager, following this presenter factory's parameters.
        this.projectStorePerformanceDetailActivityPresenterProvider = DoubleCheck.provider(ProjectStorePerformanceDetailActivityPresenter_Factory.create(this.provideProjectStorePerformanceDetailActivityModelProvider, this.provideProjectStorePerformanceDetailActivityViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ProjectStorePerformanceDetailActivity activity) {
        injectProjectStorePerformanceDetailActivity(activity);
    }

    private ProjectStorePerformanceDetailActivity injectProjectStorePerformanceDetailActivity(ProjectStorePerformanceDetailActivity projectStorePerformanceDetailActivity) {
        // Uses the swipe-recycle base activity's injector rather than the plain base activity's;
        // the presenter comes from the cached provider, so it is the same object on every inject.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(projectStorePerformanceDetailActivity, this.projectStorePerformanceDetailActivityPresenterProvider.get());
        return projectStorePerformanceDetailActivity;
    }

    /**
     * Obtained only through builder(), since its constructor is private; holds the two required
     * inputs until build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ProjectStorePerformanceDetailActivityModule projectStorePerformanceDetailActivityModule;

        private Builder() {
        }

        /**
         * Module is checked before AppComponent: with neither set the error names the module; with
         * only the module set it names AppComponent; with both it constructs and runs initialize.
         */
        public ProjectStorePerformanceDetailActivityComponent build() {
            if (this.projectStorePerformanceDetailActivityModule == null) {
                throw new IllegalStateException(ProjectStorePerformanceDetailActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerProjectStorePerformanceDetailActivityComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder projectStorePerformanceDetailActivityModule(ProjectStorePerformanceDetailActivityModule projectStorePerformanceDetailActivityModule) {
            // Null fails here at once, so build only sees null when this setter was never called.
            this.projectStorePerformanceDetailActivityModule = Preconditions.checkNotNull(projectStorePerformanceDetailActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Six wrappers follow; each keeps the AppComponent and calls its matching method on every get,
     * adding nothing but a null check.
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
            // A null Gson from the AppComponent throws NullPointerException here with this
            // message, so the caller never receives null.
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
            // Read only through the presenter factory; the same null rule applies.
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
            // Passed to the model factory only, never to the presenter factory.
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
            // Fetched afresh from the AppComponent on each call rather than kept.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
