/*
 * Assembles a presenter for a detail activity and injects it. The Builder takes AppComponent and a
 * module. initialize builds a model from the repository manager, Gson and Application, hands it to
 * the module as the contract Model, adds the module's view, and passes both with further app-wide
 * services to the presenter factory. Six adapter classes expose AppComponent accessors as
 * Providers and re-query AppComponent on each get. The model, contract model, view and presenter
 * providers are cached by DoubleCheck, so one of each exists per component, and inject reuses
 * them.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.PrefeerentialDetailModule;
import com.meltevik.module_list.di.module.PrefeerentialDetailModule_ProvidePrefeerentialDetailModelFactory;
import com.meltevik.module_list.di.module.PrefeerentialDetailModule_ProvidePrefeerentialDetailViewFactory;
import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract;
import com.meltevik.module_list.mvp.model.PrefeerentialDetailModel;
import com.meltevik.module_list.mvp.model.PrefeerentialDetailModel_Factory;
import com.meltevik.module_list.mvp.presenter.PrefeerentialDetailPresenter;
import com.meltevik.module_list.mvp.presenter.PrefeerentialDetailPresenter_Factory;
import com.meltevik.module_list.mvp.ui.project.PreferentialDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrefeerentialDetailComponent implements PrefeerentialDetailComponent {
    /**
     * All provider fields are set once in initialize and read afterward by inject alone.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Cached model built from the repository manager, Gson and Application. Only the module
     * provider below reads it.
     */
    private Provider<PrefeerentialDetailModel> prefeerentialDetailModelProvider;
    private Provider<PrefeerentialDetailPresenter> prefeerentialDetailPresenterProvider;
    private Provider<PrefeerentialDetailContract.Model> providePrefeerentialDetailModelProvider;
    private Provider<PrefeerentialDetailContract.View> providePrefeerentialDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Both setters must run before build. Null is rejected at once with NullPointerException,
     * while an unset value is only reported by build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private PrefeerentialDetailModule prefeerentialDetailModule;

        private Builder() {
        }

        public Builder prefeerentialDetailModule(PrefeerentialDetailModule prefeerentialDetailModule) {
            this.prefeerentialDetailModule = Preconditions.checkNotNull(prefeerentialDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrefeerentialDetailComponent build() {
            // The module is checked first, so when both are missing the IllegalStateException
            // names the module.
            if (this.prefeerentialDetailModule == null) {
                throw new IllegalStateException(PrefeerentialDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerPrefeerentialDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Used twice: by the model factory and by the presenter factory. Each use calls get, which
     * asks AppComponent again and throws NullPointerException if it returns null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last presenter argument.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fifth presenter argument.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * First adapter built, since the model factory captures it.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third presenter argument.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Callers chain builder(), both setters and build() to get a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so only Builder.build, after its null checks, can create a component.
     */
    private DaggerPrefeerentialDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Factories keep the provider references they receive, so each adapter or provider must be
     * assigned before the line that passes it on. Otherwise a null field would be captured.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model lazily on first get and returns that same instance
        // afterward, thread-safely.
        this.prefeerentialDetailModelProvider = DoubleCheck.provider(PrefeerentialDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's method takes the cached model and exposes it as the contract Model type. It
        // is cached as well, so the presenter gets one model per component.
        this.providePrefeerentialDetailModelProvider = DoubleCheck.provider(PrefeerentialDetailModule_ProvidePrefeerentialDetailModelFactory.create(builder.prefeerentialDetailModule, this.prefeerentialDetailModelProvider));
        // The view depends only on the module and is resolved once.
        this.providePrefeerentialDetailViewProvider = DoubleCheck.provider(PrefeerentialDetailModule_ProvidePrefeerentialDetailViewFactory.create(builder.prefeerentialDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order must match the presenter factory: contract model, view, error handler,
        // application, image loader, app manager. Nothing is instantiated until the first get in
        // the injector below.
        this.prefeerentialDetailPresenterProvider = DoubleCheck.provider(PrefeerentialDetailPresenter_Factory.create(this.providePrefeerentialDetailModelProvider, this.providePrefeerentialDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override // com.meltevik.module_list.di.component.PrefeerentialDetailComponent
    public void inject(PreferentialDetailActivity preferentialDetailActivity) {
        injectPreferentialDetailActivity(preferentialDetailActivity);
    }

    private PreferentialDetailActivity injectPreferentialDetailActivity(PreferentialDetailActivity preferentialDetailActivity) {
        // Sets mPresenter through BaseActivity's members injector, the class that owns the field.
        // This get is what first builds the model, view and presenter.
        BaseActivity_MembersInjector.injectMPresenter(preferentialDetailActivity, this.prefeerentialDetailPresenterProvider.get());
        return preferentialDetailActivity;
    }
}
