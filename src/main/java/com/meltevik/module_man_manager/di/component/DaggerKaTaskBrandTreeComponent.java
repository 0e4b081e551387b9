/*
 * Builds and holds the objects that KaTaskBrandTreeShowFragment needs, then places the presenter
 * into it. The Builder gathers a KaTaskBrandTreeModule and an AppComponent; build() refuses to
 * continue until both are present. initialize() then assembles the providers from the bottom up:
 * AppComponent adapters, the model, the module's model and view, and finally the presenter.
 * Construction only links providers; objects are produced lazily, starting when inject() asks for
 * the presenter. Each component instance owns its own cached presenter, model and view.
 */
package com.meltevik.module_man_manager.di.component;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.commonsdk.ui.BaseFragment_MembersInjector;
import com.meltevik.module_man_manager.di.module.KaTaskBrandTreeModule;
import com.meltevik.module_man_manager.di.module.KaTaskBrandTreeModule_ProvideKaTaskBrandTreeModelFactory;
import com.meltevik.module_man_manager.di.module.KaTaskBrandTreeModule_ProvideKaTaskBrandTreeViewFactory;
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandTreeModel;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandTreeModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandTreePresenter;
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandTreePresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeShowFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires KaTaskBrandTreeShowFragment to its presenter, model and view from one KaTaskBrandTreeModule plus the shared AppComponent.
 * It can only be built through builder(), which refuses to finish until both are supplied.
 */
public final class DaggerKaTaskBrandTreeComponent implements KaTaskBrandTreeComponent {
    /**
     * These six adapters wrap AppComponent services and feed the model and presenter factories.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * DoubleCheck makes this hold one model per component: it is created on the first get() and
     * reused afterward.
     */
    private Provider<KaTaskBrandTreeModel> kaTaskBrandTreeModelProvider;
    /**
     * Fed from kaTaskBrandTreeModelProvider through the module, which supplies the model as
     * KaTaskBrandTreeContract.Model.
     */
    private Provider<KaTaskBrandTreeContract.Model> provideModelProvider;
    private Provider<KaTaskBrandTreeContract.View> provideViewProvider;
    private Provider<KaTaskBrandTreePresenter> kaTaskBrandTreePresenterProvider;

    /**
     * Private, and called only from build(), which has already ensured both builder fields are
     * non-null.
     */
    private DaggerKaTaskBrandTreeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Every call gives an independent Builder with no values set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields as they stand at that moment.
     */
    private void initialize(Builder builder) {
        // The adapter constructors only keep the AppComponent reference. The AppComponent is
        // queried later, in each adapter's get().
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // This needs the repository manager, Gson and Application adapters from the lines above.
        // Reordering would hand null to the model factory.
        this.kaTaskBrandTreeModelProvider = DoubleCheck.provider(KaTaskBrandTreeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(KaTaskBrandTreeModule_ProvideKaTaskBrandTreeModelFactory.create(builder.kaTaskBrandTreeModule, this.kaTaskBrandTreeModelProvider));
        // The view comes from the module only; nothing here reads the AppComponent for it.
        this.provideViewProvider = DoubleCheck.provider(KaTaskBrandTreeModule_ProvideKaTaskBrandTreeViewFactory.create(builder.kaTaskBrandTreeModule));
        // The presenter factory receives model, view, error handler, Application, image loader and
        // app manager, in the order of its create parameters.
        this.kaTaskBrandTreePresenterProvider = DoubleCheck.provider(KaTaskBrandTreePresenter_Factory.create(this.provideModelProvider, this.provideViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(KaTaskBrandTreeShowFragment instance) {
        // The presenter is created on the first inject() and cached. Later injections through this
        // component, even into another fragment, receive that same presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.kaTaskBrandTreePresenterProvider.get());
    }

    /**
     * The setters return this for chaining. A repeated call replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private KaTaskBrandTreeModule kaTaskBrandTreeModule;

        private Builder() {
        }

        /**
         * Both values are required; a missing one fails here with IllegalStateException.
         */
        public KaTaskBrandTreeComponent build() {
            // The module is checked before the AppComponent, so the module is the one reported
            // when both are absent.
            if (this.kaTaskBrandTreeModule == null) {
                throw new IllegalStateException(KaTaskBrandTreeModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerKaTaskBrandTreeComponent(this);
        }

        /**
         * Null is refused right here with NullPointerException. build()'s null checks then only
         * detect a setter that was never called.
         */
        public Builder kaTaskBrandTreeModule(KaTaskBrandTreeModule kaTaskBrandTreeModule) {
            this.kaTaskBrandTreeModule = Preconditions.checkNotNull(kaTaskBrandTreeModule);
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
     * Shared by the model factory and the presenter factory. Each get() calls application() again
     * rather than returning a stored value.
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
     * Only the model factory uses this adapter.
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
     * Only the presenter factory uses this adapter. It applies the same null-check message as the
     * other adapters.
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
