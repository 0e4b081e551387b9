/*
 * Builds the object graph that gives a CommonRefreshInvoiceFragment its presenter. Shared services
 * come from an AppComponent, and the view and model bindings come from a
 * CommonRefreshInvoiceModule. The Builder collects both inputs, build() checks them, and the
 * constructor runs initialize(). initialize() chains the providers: the model feeds the module's
 * model binding, and that binding, together with the view, error handler, application, image
 * loader and app manager, feeds the presenter. inject() then hands the presenter to the fragment;
 * the model, both contract bindings and the presenter are wrapped in DoubleCheck, so each is built
 * at most once per component instance.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.CommonRefreshInvoiceModule;
import com.meltevik.manager.customer.di.module.CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceModelFactory;
import com.meltevik.manager.customer.di.module.CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceViewFactory;
import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract;
import com.meltevik.manager.customer.mvp.model.CommonRefreshInvoiceModel;
import com.meltevik.manager.customer.mvp.model.CommonRefreshInvoiceModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CommonRefreshInvoicePresenter;
import com.meltevik.manager.customer.mvp.presenter.CommonRefreshInvoicePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.CommonRefreshInvoiceFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonRefreshInvoiceComponent implements CommonRefreshInvoiceComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached model provider: the first get() builds one CommonRefreshInvoiceModel from the
     * repository manager, Gson and application, and later calls return that same object to the
     * module's model binding.
     */
    private Provider<CommonRefreshInvoiceModel> commonRefreshInvoiceModelProvider;
    /**
     * Memoized presenter provider: the first get() builds the presenter, and later calls return
     * the same object, including on repeated inject() calls on this component.
     */
    private Provider<CommonRefreshInvoicePresenter> commonRefreshInvoicePresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<CommonRefreshInvoiceContract.Model> provideCommonRefreshInvoiceModelProvider;
    private Provider<CommonRefreshInvoiceContract.View> provideCommonRefreshInvoiceViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Both appComponent(...) and commonRefreshInvoiceModule(...) must be called on the returned
     * Builder before build(), or build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    private DaggerCommonRefreshInvoiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters here: each factory captures the provider fields as they are when it is
     * created, so every field must be assigned before the factory that takes it. Moving the
     * presenter line above the rxErrorHandlerProvider line, for example, would hand that factory a
     * null provider. applicationProvider is shared by both the model and the presenter.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Nothing is read from the AppComponent at this point; the adapter providers defer each
        // lookup until the cached model is first requested, which happens when the presenter is
        // first built.
        this.commonRefreshInvoiceModelProvider = DoubleCheck.provider(CommonRefreshInvoiceModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideCommonRefreshInvoiceModelProvider = DoubleCheck.provider(CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceModelFactory.create(builder.commonRefreshInvoiceModule, this.commonRefreshInvoiceModelProvider));
        this.provideCommonRefreshInvoiceViewProvider = DoubleCheck.provider(CommonRefreshInvoiceModule_ProvideCommonRefreshInvoiceViewFactory.create(builder.commonRefreshInvoiceModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Of the presenter's six inputs, the error handler, image loader and app manager adapters
        // are not cached themselves. The factory reads the AppComponent whenever it builds a
        // presenter, and DoubleCheck limits that to once per component.
        this.commonRefreshInvoicePresenterProvider = DoubleCheck.provider(CommonRefreshInvoicePresenter_Factory.create(this.provideCommonRefreshInvoiceModelProvider, this.provideCommonRefreshInvoiceViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(CommonRefreshInvoiceFragment fragment) {
        injectCommonRefreshInvoiceFragment(fragment);
    }

    private CommonRefreshInvoiceFragment injectCommonRefreshInvoiceFragment(CommonRefreshInvoiceFragment instance) {
        // Writes the presenter into the fragment's mPresenter field through the base
        // swipe-recycler fragment's injector. The fragment must be injected before it uses the
        // presenter, and every fragment injected by this component receives the identical
        // presenter.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.commonRefreshInvoicePresenterProvider.get());
        return instance;
    }

    /** Supplies the app manager held by the app component. */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Calls appManager() on every get() and turns a null result into a
            // NullPointerException carrying this message, so null never reaches the presenter.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /** Supplies the image loader held by the app component. */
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

    /** Supplies the error handler held by the app component. */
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

    /** Supplies the application held by the app component. */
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

    /** Supplies the Gson instance held by the app component. */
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

    /** Supplies the repository manager held by the app component. */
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

    public static final class Builder {
        private AppComponent appComponent;
        private CommonRefreshInvoiceModule commonRefreshInvoiceModule;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so when neither is set, the exception
         * message names the module.
         */
        public CommonRefreshInvoiceComponent build() {
            if (this.commonRefreshInvoiceModule == null) {
                throw new IllegalStateException(CommonRefreshInvoiceModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommonRefreshInvoiceComponent(this);
        }

        public Builder commonRefreshInvoiceModule(CommonRefreshInvoiceModule module) {
            // A null argument fails here with a NullPointerException, so a missing dependency
            // surfaces at the setter call rather than in build().
            this.commonRefreshInvoiceModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The same immediate null rejection applies to the app component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
