/*
 * Connects an AgencyBusinessActivity to a cached presenter. Each of the six nested provider
 * classes holds the AppComponent, looks up one shared object on every get(), and throws if that
 * lookup returns null. initialize() feeds the repository manager, Gson and Application into the
 * model. It passes that model and the module's view to the presenter factory, together with the
 * error handler, Application, image loader and app manager. The model, the contract model, the
 * view and the presenter are each cached per component. inject() hands the cached presenter to the
 * activity, so repeated injections through one component share a single presenter.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.module_man_manager.di.module.AgencyBusinessModule;
import com.meltevik.module_man_manager.di.module.AgencyBusinessModule_ProvideAgencyBusinessModelFactory;
import com.meltevik.module_man_manager.di.module.AgencyBusinessModule_ProvideAgencyBusinessViewFactory;
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessModel;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessPresenter;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessActivity;
import com.google.gson.Gson;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAgencyBusinessComponent implements AgencyBusinessComponent {
    private Provider<AgencyBusinessModel> agencyBusinessModelProvider;
    /**
     * Cached: the presenter is created on the first inject() and reused for every later one on
     * this component instance.
     */
    private Provider<AgencyBusinessPresenter> agencyBusinessPresenterProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<AgencyBusinessContract.Model> provideAgencyBusinessModelProvider;
    private Provider<AgencyBusinessContract.View> provideAgencyBusinessViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Holds the AppComponent rather than the Application. Nothing is read from the AppComponent
     * until a dependent object is first built, and each get() repeats the lookup.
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

    private DaggerAgencyBusinessComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is assigned before any factory call that takes it, because the factory
     * receives the field's value at that moment. Reordering these lines would hand a factory null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is cached here, and the module's contract-typed wrapper below is cached too.
        // Within one component, the module's provide method therefore runs once and always returns
        // that one model.
        this.agencyBusinessModelProvider = DoubleCheck.provider(AgencyBusinessModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideAgencyBusinessModelProvider = DoubleCheck.provider(AgencyBusinessModule_ProvideAgencyBusinessModelFactory.create(builder.agencyBusinessModule, this.agencyBusinessModelProvider));
        // Cached like the model, so the module's view provide method runs at most once per
        // component.
        this.provideAgencyBusinessViewProvider = DoubleCheck.provider(AgencyBusinessModule_ProvideAgencyBusinessViewFactory.create(builder.agencyBusinessModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory takes providers rather than values. The error handler, image
        // loader and app manager are fetched only when the presenter is first built, and
        // DoubleCheck keeps that first presenter.
        this.agencyBusinessPresenterProvider = DoubleCheck.provider(AgencyBusinessPresenter_Factory.create(this.provideAgencyBusinessModelProvider, this.provideAgencyBusinessViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(AgencyBusinessActivity agencyBusinessActivity) {
        injectAgencyBusinessActivity(agencyBusinessActivity);
    }

    private AgencyBusinessActivity injectAgencyBusinessActivity(AgencyBusinessActivity agencyBusinessActivity) {
        // The first call builds the presenter and everything under it. A second activity injected
        // by this same component would receive the identical presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(agencyBusinessActivity, this.agencyBusinessPresenterProvider.get());
        return agencyBusinessActivity;
    }

    public static final class Builder {
        private AgencyBusinessModule agencyBusinessModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent. When both are missing, the exception names
         * only the module.
         */
        public AgencyBusinessComponent build() {
            if (this.agencyBusinessModule == null) {
                throw new IllegalStateException(AgencyBusinessModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAgencyBusinessComponent(this);
        }

        public Builder agencyBusinessModule(AgencyBusinessModule agencyBusinessModule) {
            // Rejects null at the call, so a null here surfaces at the setter, not in build().
            this.agencyBusinessModule = Preconditions.checkNotNull(agencyBusinessModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
