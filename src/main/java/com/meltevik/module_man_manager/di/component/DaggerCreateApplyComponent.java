/*
 * Supplies a CreateApplyActivity with its presenter. After builder() has been given an
 * AppComponent and a CreateApplyModule, build() runs initialize, which connects providers for the
 * model, the contract model, the view and the presenter in dependency order. App-level services
 * are read from the AppComponent on demand. The four screen objects are cached with DoubleCheck,
 * so one component hands out a single model, view and presenter. inject(activity) finishes the job
 * by assigning the presenter.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.CreateApplyModule;
import com.meltevik.module_man_manager.di.module.CreateApplyModule_ProvideCreateApplyModelFactory;
import com.meltevik.module_man_manager.di.module.CreateApplyModule_ProvideCreateApplyViewFactory;
import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract;
import com.meltevik.module_man_manager.mvp.model.CreateApplyModel;
import com.meltevik.module_man_manager.mvp.model.CreateApplyModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.CreateApplyPresenter;
import com.meltevik.module_man_manager.mvp.presenter.CreateApplyPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.CreateApplyActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateApplyComponent implements CreateApplyComponent {
    /**
     * Written once during initialize and read afterwards only by the factories and by
     * injectCreateApplyActivity.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<CreateApplyModel> createApplyModelProvider;
    private Provider<CreateApplyPresenter> createApplyPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<CreateApplyContract.Model> provideCreateApplyModelProvider;
    private Provider<CreateApplyContract.View> provideCreateApplyViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Thin adapter that asks the AppComponent for its AppManager on every call; it caches nothing.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application provider shared by the model factory and the presenter factory.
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
     * Both setters use checkNotNull, so a null argument throws right away instead of being
     * reported later by build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private CreateApplyModule createApplyModule;

        private Builder() {
        }

        /**
         * The CreateApplyModule check comes first; if both inputs are missing, the thrown message
         * names only the module.
         */
        public CreateApplyComponent build() {
            if (this.createApplyModule == null) {
                throw new IllegalStateException(CreateApplyModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCreateApplyComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder createApplyModule(CreateApplyModule createApplyModule) {
            // Setting the module again overwrites the earlier one; build uses whichever was set
            // last.
            this.createApplyModule = Preconditions.checkNotNull(createApplyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Gson comes from the AppComponent on each get; only the model factory uses it.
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
     * Only the presenter factory uses this image loader adapter.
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
     * Repository manager adapter for the model factory.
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
     * Only the presenter factory uses this error handler adapter.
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
     * Private, so the only way in is Builder.build, which has already ensured both builder fields
     * are non-null.
     */
    private DaggerCreateApplyComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers are created before the factories that capture them; reordering these lines would
     * pass a null provider into a factory. The model depends on the repository manager, Gson and
     * application, and the presenter depends on the rest.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The wrapped model is built on first use and that same object is reused for every later
        // get.
        this.createApplyModelProvider = DoubleCheck.provider(CreateApplyModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method takes the cached model and returns it as
        // CreateApplyContract.Model.
        this.provideCreateApplyModelProvider = DoubleCheck.provider(CreateApplyModule_ProvideCreateApplyModelFactory.create(builder.createApplyModule, this.createApplyModelProvider));
        // The view comes from the module alone and is cached like the model.
        this.provideCreateApplyViewProvider = DoubleCheck.provider(CreateApplyModule_ProvideCreateApplyViewFactory.create(builder.createApplyModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order is contract model, view, error handler, application, image loader, app
        // manager. DoubleCheck means that calling inject twice on this component yields the same
        // presenter both times.
        this.createApplyPresenterProvider = DoubleCheck.provider(CreateApplyPresenter_Factory.create(this.provideCreateApplyModelProvider, this.provideCreateApplyViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(CreateApplyActivity createApplyActivity) {
        injectCreateApplyActivity(createApplyActivity);
    }

    private CreateApplyActivity injectCreateApplyActivity(CreateApplyActivity createApplyActivity) {
        // The presenter goes into the field defined on the take-photo base activity; no other
        // member of the activity is set here.
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(createApplyActivity, this.createApplyPresenterProvider.get());
        return createApplyActivity;
    }
}
