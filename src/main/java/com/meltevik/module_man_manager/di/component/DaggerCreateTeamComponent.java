/*
 * Creates and injects the presenter for CreateTeamActivity. The Builder must receive both an
 * AppComponent and a CreateTeamModule before build() succeeds. initialize then links providers so
 * that the presenter is built from a cached contract model and view, plus shared services read
 * from the AppComponent on each request. Each component instance keeps one model, view and
 * presenter. Unlike the two components above, inject writes the presenter through the plain base
 * activity's member injector rather than the take-photo one.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.CreateTeamModule;
import com.meltevik.module_man_manager.di.module.CreateTeamModule_ProvideCreateTeamModelFactory;
import com.meltevik.module_man_manager.di.module.CreateTeamModule_ProvideCreateTeamViewFactory;
import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract;
import com.meltevik.module_man_manager.mvp.model.CreateTeamModel;
import com.meltevik.module_man_manager.mvp.model.CreateTeamModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.CreateTeamPresenter;
import com.meltevik.module_man_manager.mvp.presenter.CreateTeamPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.man_manager.CreateTeamActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateTeamComponent implements CreateTeamComponent {
    /**
     * Assigned only inside initialize; afterwards these fields are just read.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<CreateTeamModel> createTeamModelProvider;
    private Provider<CreateTeamPresenter> createTeamPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<CreateTeamContract.Model> provideCreateTeamModelProvider;
    private Provider<CreateTeamContract.View> provideCreateTeamViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Each get returns the AppComponent's AppManager; the result is not stored here.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null value is rejected with a NullPointerException that includes this message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application adapter used by both the model factory and the presenter factory.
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
     * Holds the two inputs that build requires; a null passed to either setter is rejected
     * immediately.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private CreateTeamModule createTeamModule;

        private Builder() {
        }

        /**
         * Because the module is tested before the AppComponent, a builder with neither set reports
         * the module as missing.
         */
        public CreateTeamComponent build() {
            if (this.createTeamModule == null) {
                throw new IllegalStateException(CreateTeamModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCreateTeamComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder createTeamModule(CreateTeamModule createTeamModule) {
            // Repeated calls keep only the latest module.
            this.createTeamModule = Preconditions.checkNotNull(createTeamModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Gson adapter used by the model factory.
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
     * Image loader adapter that only the presenter factory receives.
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
     * Repository manager adapter that the model factory receives.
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
     * Error handler adapter that only the presenter factory receives.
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
     * Only Builder.build calls this, and only after both required inputs are present.
     */
    private DaggerCreateTeamComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Every provider must exist before a factory captures it, so the adapters come first, then the
     * model, the contract model, the view, and finally the presenter.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the model after its first creation; later gets return that same
        // object.
        this.createTeamModelProvider = DoubleCheck.provider(CreateTeamModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module receives the cached model and exposes it as CreateTeamContract.Model.
        this.provideCreateTeamModelProvider = DoubleCheck.provider(CreateTeamModule_ProvideCreateTeamModelFactory.create(builder.createTeamModule, this.createTeamModelProvider));
        // The view needs nothing beyond the module itself.
        this.provideCreateTeamViewProvider = DoubleCheck.provider(CreateTeamModule_ProvideCreateTeamViewFactory.create(builder.createTeamModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments are passed as contract model, view, error handler, application, image loader,
        // app manager; every inject on this component gets the same cached presenter.
        this.createTeamPresenterProvider = DoubleCheck.provider(CreateTeamPresenter_Factory.create(this.provideCreateTeamModelProvider, this.provideCreateTeamViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(CreateTeamActivity createTeamActivity) {
        injectCreateTeamActivity(createTeamActivity);
    }

    private CreateTeamActivity injectCreateTeamActivity(CreateTeamActivity createTeamActivity) {
        // Stores the presenter in the mPresenter field declared on the plain base activity.
        BaseActivity_MembersInjector.injectMPresenter(createTeamActivity, this.createTeamPresenterProvider.get());
        return createTeamActivity;
    }
}
