/*
 * Builds the object graph for PerformanceAlreadyConfirmFragment. The builder collects an
 * AppComponent and a PerformanceAlreadyConfirmModule, and initialize turns them into a chain of
 * providers. inject then hands the fragment its presenter. Shared app services (repository
 * manager, Gson, Application, error handler, image loader, app manager) are read from the
 * AppComponent through small adapter providers. The model, the contract model and view bindings,
 * and the presenter are each wrapped in DoubleCheck, so one component instance creates each of
 * them at most once. Both builder inputs must be set before build, and inject only works on a
 * built component.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.PerformanceAlreadyConfirmModule;
import com.meltevik.manager.customer.di.module.PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmModelFactory;
import com.meltevik.manager.customer.di.module.PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmViewFactory;
import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract;
import com.meltevik.manager.customer.mvp.model.PerformanceAlreadyConfirmModel;
import com.meltevik.manager.customer.mvp.model.PerformanceAlreadyConfirmModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.PerformanceAlreadyConfirmPresenter;
import com.meltevik.manager.customer.mvp.presenter.PerformanceAlreadyConfirmPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceAlreadyConfirmFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding. The fields are filled once by initialize and never reassigned,
 * so every inject call on the same instance draws from the same cached objects.
 */
public final class DaggerPerformanceAlreadyConfirmComponent implements PerformanceAlreadyConfirmComponent {
    private AppComponent_appManager appManagerProvider;
    private AppComponent_application applicationProvider;
    private AppComponent_gson gsonProvider;
    private AppComponent_imageLoader imageLoaderProvider;
    /**
     * Caches the concrete model built from the repository manager, Gson and Application; the
     * contract-typed model provider reads from this one.
     */
    private Provider<PerformanceAlreadyConfirmModel> performanceAlreadyConfirmModelProvider;
    private Provider<PerformanceAlreadyConfirmPresenter> performanceAlreadyConfirmPresenterProvider;
    /**
     * The contract-typed model comes from passing the cached concrete model through the module,
     * and it is this provider, not the concrete one, that the presenter factory receives.
     */
    private Provider<PerformanceAlreadyConfirmContract.Model> providePerformanceAlreadyConfirmModelProvider;
    /**
     * The view binding depends only on the module instance given to the builder; no other provider
     * feeds it.
     */
    private Provider<PerformanceAlreadyConfirmContract.View> providePerformanceAlreadyConfirmViewProvider;
    private AppComponent_repositoryManager repositoryManagerProvider;
    private AppComponent_rxErrorHandler rxErrorHandlerProvider;

    private DaggerPerformanceAlreadyConfirmComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory create call captures the provider fields as they stand at
     * that moment, so every adapter must be assigned before the factory that takes it. Moving the
     * applicationProvider assignment below the model factory, for example, would hand that factory
     * a null provider.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new AppComponent_gson(builder.appComponent);
        this.applicationProvider = new AppComponent_application(builder.appComponent);
        // DoubleCheck memoizes the factory: the first get builds the model and later gets return
        // that same object. Locking ensures that concurrent first calls still build only one.
        this.performanceAlreadyConfirmModelProvider = DoubleCheck.provider(PerformanceAlreadyConfirmModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.providePerformanceAlreadyConfirmModelProvider = DoubleCheck.provider(PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmModelFactory.create(builder.performanceAlreadyConfirmModule, this.performanceAlreadyConfirmModelProvider));
        this.providePerformanceAlreadyConfirmViewProvider = DoubleCheck.provider(PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmViewFactory.create(builder.performanceAlreadyConfirmModule));
        this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
        // The presenter factory takes six providers. Because it is DoubleCheck-wrapped, its first
        // get pulls the contract model, the view and the four app services once, and later gets
        // reuse that presenter.
        this.performanceAlreadyConfirmPresenterProvider = DoubleCheck.provider(PerformanceAlreadyConfirmPresenter_Factory.create(this.providePerformanceAlreadyConfirmModelProvider, this.providePerformanceAlreadyConfirmViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Injecting two fragments through the same component gives both the same presenter, because
     * the presenter provider caches; a fresh presenter needs a fresh component.
     */
    @Override // com.meltevik.manager.customer.di.component.PerformanceAlreadyConfirmComponent
    public void inject(PerformanceAlreadyConfirmFragment performanceAlreadyConfirmFragment) {
        injectPerformanceAlreadyConfirmFragment(performanceAlreadyConfirmFragment);
    }

    private PerformanceAlreadyConfirmFragment injectPerformanceAlreadyConfirmFragment(PerformanceAlreadyConfirmFragment performanceAlreadyConfirmFragment) {
        // Sets the presenter member handled by BaseSwipeRecyclerFragment's members injector. If
        // nothing asked for the presenter earlier, this is where the whole provider chain is first
        // evaluated.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(performanceAlreadyConfirmFragment, this.performanceAlreadyConfirmPresenterProvider.get());
        return performanceAlreadyConfirmFragment;
    }

    /**
     * Collects the two required inputs. The setters reject null at once with NullPointerException,
     * so a missing input can only surface as an unset field when build runs.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private PerformanceAlreadyConfirmModule performanceAlreadyConfirmModule;

        private Builder() {
        }

        public Builder performanceAlreadyConfirmModule(PerformanceAlreadyConfirmModule performanceAlreadyConfirmModule) {
            this.performanceAlreadyConfirmModule = Preconditions.checkNotNull(performanceAlreadyConfirmModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so with neither input set the IllegalStateException names
         * the module; with the module set but no AppComponent, it names AppComponent.
         */
        public PerformanceAlreadyConfirmComponent build() {
            if (this.performanceAlreadyConfirmModule == null) {
                throw new IllegalStateException(PerformanceAlreadyConfirmModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerPerformanceAlreadyConfirmComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Asks the AppComponent for its repository manager on every get, without caching. The explicit
     * cast means a returned object that is not a RepositoryManager fails with ClassCastException,
     * while a null passes the cast and fails the null check.
     */
    private static class AppComponent_repositoryManager implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RepositoryManager get() {
            return Preconditions.checkNotNull((RepositoryManager) this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the AppComponent's Gson on each get; a null result raises NullPointerException
     * with the given message instead of reaching the model.
     */
    private static class AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by both the model factory and the presenter factory, so the Application is requested
     * once for each of those two objects.
     */
    private static class AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the presenter factory, and through it only once per component because the
     * presenter is cached.
     */
    private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other adapters, it holds the AppComponent, not the image loader itself, so the
     * loader is fetched when the presenter is first built rather than during initialize.
     */
    private static class AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app manager to the presenter; a null from the AppComponent becomes a
     * NullPointerException at presenter creation.
     */
    private static class AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
