/*
 * Injects the presenter into a BindAgencyListActivity through providers chained together when the
 * component is built from an AppComponent and a BindAgencyListModule. The Builder insists on both
 * inputs. initialize wires the adapters that read from the AppComponent, the cached list model,
 * the module's contract bindings and the cached presenter, in that dependency order. inject pulls
 * the presenter once, constructing the model and view behind it on first use, and hands it to the
 * swipe-recycle activity base injector.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.BindAgencyListModule;
import com.meltevik.module_man_manager.di.module.BindAgencyListModule_ProvideBindAgencyListModelFactory;
import com.meltevik.module_man_manager.di.module.BindAgencyListModule_ProvideBindAgencyListViewFactory;
import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract;
import com.meltevik.module_man_manager.mvp.model.BindAgencyListModel;
import com.meltevik.module_man_manager.mvp.model.BindAgencyListModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.BindAgencyListPresenter;
import com.meltevik.module_man_manager.mvp.presenter.BindAgencyListPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.BindAgencyListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindAgencyListComponent implements BindAgencyListComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized by DoubleCheck, so one BindAgencyListPresenter serves every inject on this
     * component.
     */
    private Provider<BindAgencyListPresenter> bindAgencyListPresenterProvider;
    private Provider<BindAgencyListModel> bindAgencyListModelProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The module's model binding is layered on the cached BindAgencyListModel and cached again in
     * turn.
     */
    private Provider<BindAgencyListContract.Model> provideBindAgencyListModelProvider;
    private Provider<BindAgencyListContract.View> provideBindAgencyListViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build calls this, so both builder fields are non-null on entry.
     */
    private DaggerBindAgencyListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Later lines pass earlier provider fields into factories by value, so the order is required.
     * Placing the presenter line first, for instance, would give its factory a null model
     * provider.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() constructs the model from the repository manager, Gson and Application
        // adapters; later calls reuse it.
        this.bindAgencyListModelProvider = DoubleCheck.provider(BindAgencyListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideBindAgencyListModelProvider = DoubleCheck.provider(BindAgencyListModule_ProvideBindAgencyListModelFactory.create(builder.bindAgencyListModule, this.bindAgencyListModelProvider));
        // The view depends only on the module, so the presenter receives whatever view the module
        // was built with.
        this.provideBindAgencyListViewProvider = DoubleCheck.provider(BindAgencyListModule_ProvideBindAgencyListViewFactory.create(builder.bindAgencyListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers feed the presenter: two cached contract bindings and four uncached
        // AppComponent adapters.
        this.bindAgencyListPresenterProvider = DoubleCheck.provider(BindAgencyListPresenter_Factory.create(this.provideBindAgencyListModelProvider, this.provideBindAgencyListViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(BindAgencyListActivity bindAgencyListActivity) {
        // The helper returns the instance for chaining, but that value is unused here.
        injectBindAgencyListActivity(bindAgencyListActivity);
    }

    private BindAgencyListActivity injectBindAgencyListActivity(BindAgencyListActivity instance) {
        // The presenter, and through it the model, is constructed on this first get(). A null from
        // any AppComponent accessor throws NullPointerException at this point.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, this.bindAgencyListPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindAgencyListModule bindAgencyListModule;

        private Builder() {
        }

        /**
         * A missing module is reported ahead of a missing AppComponent.
         */
        public BindAgencyListComponent build() {
            if (this.bindAgencyListModule == null) {
                throw new IllegalStateException(BindAgencyListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerBindAgencyListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * checkNotNull rejects null here, so build never sees a field that was set to null.
         */
        public Builder bindAgencyListModule(BindAgencyListModule bindAgencyListModule) {
            this.bindAgencyListModule = Preconditions.checkNotNull(bindAgencyListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapters like this one hold the AppComponent and forward to an accessor on each get(),
     * caching nothing.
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
            // A null from application() throws NullPointerException with this message, but only
            // when a model or presenter is first constructed.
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
     * Hands out appComponent.repositoryManager() typed as IRepositoryManager, checked for null like
     * the others.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Consumed only by the list model's factory, never directly by the presenter.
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
            // Passed unwrapped to the presenter factory, so the AppComponent is asked again
            // whenever a presenter is constructed.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
