/*
 * Builds and holds the objects that KaTaskBrandTreeInputFragment needs, then places the presenter
 * into that fragment. The Builder collects a KaTaskBrandInputTreeModule and an AppComponent and
 * passes both to the private constructor. There, initialize() links the providers into a chain:
 * AppComponent adapters, then the model, then the module's model and view, then the presenter.
 * Nothing in initialize() calls get(), so the first inject() is the first place that asks the
 * chain for objects. The cached providers are state shared by every inject() made through one
 * component instance.
 */
package com.meltevik.module_man_manager.di.component;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.commonsdk.ui.BaseFragment_MembersInjector;
import com.meltevik.module_man_manager.di.module.KaTaskBrandInputTreeModule;
import com.meltevik.module_man_manager.di.module.KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeModelFactory;
import com.meltevik.module_man_manager.di.module.KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeViewFactory;
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandInputTreeModel;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandInputTreeModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandInputTreePresenter;
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandInputTreePresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeInputFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires KaTaskBrandTreeInputFragment to its presenter, model and view from one KaTaskBrandInputTreeModule plus the shared AppComponent.
 * It can only be built through builder(), which refuses to finish until both are supplied.
 */
public final class DaggerKaTaskBrandInputTreeComponent implements KaTaskBrandInputTreeComponent {
    /**
     * These six adapters read shared services from the AppComponent. They are assigned first in
     * initialize() because the factories below take them as arguments.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * DoubleCheck keeps the first model it gets, so every later get() through this component
     * returns that same instance.
     */
    private Provider<KaTaskBrandInputTreeModel> kaTaskBrandInputTreeModelProvider;
    /**
     * This provider is fed from kaTaskBrandInputTreeModelProvider by way of the module, not built
     * on its own, and exposes the result as the contract type.
     */
    private Provider<KaTaskBrandInputTreeContract.Model> provideModelProvider;
    private Provider<KaTaskBrandInputTreeContract.View> provideViewProvider;
    private Provider<KaTaskBrandInputTreePresenter> kaTaskBrandInputTreePresenterProvider;

    /**
     * Only Builder.build() calls this, after rejecting a missing module or AppComponent, so
     * initialize() reads both builder fields without null checks.
     */
    private DaggerKaTaskBrandInputTreeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder with neither value set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields as they stand at that moment.
     */
    private void initialize(Builder builder) {
        // All six adapters keep the same AppComponent reference. Their constructors only store it;
        // the AppComponent is first asked for a service when one of their get() methods runs.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The model factory takes the repository manager, Gson and Application adapters. If the
        // lines above had not run first, null would be passed in place of these providers.
        this.kaTaskBrandInputTreeModelProvider = DoubleCheck.provider(KaTaskBrandInputTreeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeModelFactory.create(builder.kaTaskBrandInputTreeModule, this.kaTaskBrandInputTreeModelProvider));
        // The view provider depends only on the module and takes nothing from the AppComponent.
        this.provideViewProvider = DoubleCheck.provider(KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeViewFactory.create(builder.kaTaskBrandInputTreeModule));
        // The providers are listed in the same order as the factory's create parameters: model,
        // view, error handler, Application, image loader, app manager.
        this.kaTaskBrandInputTreePresenterProvider = DoubleCheck.provider(KaTaskBrandInputTreePresenter_Factory.create(this.provideModelProvider, this.provideViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(KaTaskBrandTreeInputFragment instance) {
        // The first call builds the presenter and caches it. Injecting a second fragment through
        // this same component hands it that same presenter, so a separate presenter needs a
        // separate component.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.kaTaskBrandInputTreePresenterProvider.get());
    }

    /**
     * Both setters return this for chaining. Calling a setter twice keeps only the last value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private KaTaskBrandInputTreeModule kaTaskBrandInputTreeModule;

        private Builder() {
        }

        /**
         * Both values are required; a missing one fails here with IllegalStateException.
         */
        public KaTaskBrandInputTreeComponent build() {
            // The module is checked before the AppComponent, so when both are missing the
            // exception names the module.
            if (this.kaTaskBrandInputTreeModule == null) {
                throw new IllegalStateException(KaTaskBrandInputTreeModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerKaTaskBrandInputTreeComponent(this);
        }

        /**
         * A null argument throws NullPointerException here at once. The checks in build()
         * therefore only catch a setter that was never called.
         */
        public Builder kaTaskBrandInputTreeModule(KaTaskBrandInputTreeModule kaTaskBrandInputTreeModule) {
            this.kaTaskBrandInputTreeModule = Preconditions.checkNotNull(kaTaskBrandInputTreeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() asks the AppComponent again and fails with this message on null.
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

    /**
     * The model factory and the presenter factory share this one adapter, but each get() still
     * asks the AppComponent again.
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
     * The model factory is the only reader of this adapter, and like the others it caches nothing.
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
     * The presenter factory is the only user of this adapter. The null-check message is the same
     * in all six adapters.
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
}
