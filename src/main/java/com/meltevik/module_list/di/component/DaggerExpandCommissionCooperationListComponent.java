/*
 * Wires the MVP pieces behind a list fragment. A Builder collects the app-wide AppComponent and a
 * per-screen module. initialize chains providers from the repository manager, Gson and Application
 * up through a model, the module's contract model and view, and on to a presenter. inject then
 * hands that presenter to the fragment. Six small adapter classes turn AppComponent accessors into
 * javax.inject Providers and query AppComponent again on every get. The model, contract model,
 * view and presenter providers are wrapped by DoubleCheck, so each is built at most once per
 * component instance and shared by every later inject call.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_list.di.module.ExpandCommissionCooperationListModule;
import com.meltevik.module_list.di.module.ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListModelFactory;
import com.meltevik.module_list.di.module.ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListViewFactory;
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract;
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationListModel;
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationListModel_Factory;
import com.meltevik.module_list.mvp.presenter.ExpandCommissionCooperationListPresenter;
import com.meltevik.module_list.mvp.presenter.ExpandCommissionCooperationListPresenter_Factory;
import com.meltevik.module_list.mvp.ui.store.ExpandCommissionCooperationListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpandCommissionCooperationListComponent implements ExpandCommissionCooperationListComponent {
    /**
     * Every provider field is assigned once in initialize, which runs only from the private
     * constructor, and none is reassigned afterward.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ExpandCommissionCooperationListModel> expandCommissionCooperationListModelProvider;
    private Provider<ExpandCommissionCooperationListPresenter> expandCommissionCooperationListPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ExpandCommissionCooperationListContract.Model> provideExpandCommissionCooperationListModelProvider;
    private Provider<ExpandCommissionCooperationListContract.View> provideExpandCommissionCooperationListViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Both setters must be called before build. Each setter rejects null at once with a
     * NullPointerException from Preconditions.checkNotNull, so an unset value is only reported
     * later, by build, as an IllegalStateException.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ExpandCommissionCooperationListModule expandCommissionCooperationListModule;

        private Builder() {
        }

        public Builder expandCommissionCooperationListModule(ExpandCommissionCooperationListModule expandCommissionCooperationListModule) {
            this.expandCommissionCooperationListModule = Preconditions.checkNotNull(expandCommissionCooperationListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ExpandCommissionCooperationListComponent build() {
            // The module is checked before AppComponent, so when neither was set the exception
            // names the module.
            if (this.expandCommissionCooperationListModule == null) {
                throw new IllegalStateException(ExpandCommissionCooperationListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerExpandCommissionCooperationListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Asks AppComponent for the Application on each get rather than caching it. A null from
     * application() becomes a NullPointerException with the message below. The other adapters in
     * this class follow the same pattern.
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
     * Read only by the presenter factory, as its last argument.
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
     * Read only by the model factory; since that model is cached, Gson is fetched once per
     * component.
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
     * Read only by the presenter factory.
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
     * Input to the model factory, which is why initialize creates it first.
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
     * Read only by the presenter factory, as its third argument.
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
     * Callers chain builder(), both setters and build() to obtain a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so a component can exist only through Builder.build, which guarantees both builder
     * fields are non-null here.
     */
    private DaggerExpandCommissionCooperationListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each provider is created before any factory that receives it, because the factory keeps the
     * reference it is given. Moving a line below its consumer would pass that factory a still-null
     * field.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes this a lazy, thread-safe single instance. The model is built on the
        // first get from the repository manager, Gson and Application providers, and the same
        // object is returned afterward.
        this.expandCommissionCooperationListModelProvider = DoubleCheck.provider(ExpandCommissionCooperationListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method receives the cached model above and returns it as the
        // contract Model type. Because this result is cached too, the presenter sees one model per
        // component.
        this.provideExpandCommissionCooperationListModelProvider = DoubleCheck.provider(ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListModelFactory.create(builder.expandCommissionCooperationListModule, this.expandCommissionCooperationListModelProvider));
        // The view comes from the module alone, with no other dependencies, and is resolved once.
        this.provideExpandCommissionCooperationListViewProvider = DoubleCheck.provider(ExpandCommissionCooperationListModule_ProvideExpandCommissionCooperationListViewFactory.create(builder.expandCommissionCooperationListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order must match the presenter factory: contract model, view, error handler,
        // application, image loader, app manager. Nothing is built here. The first get in inject
        // triggers the whole chain: model, contract model, view, then presenter.
        this.expandCommissionCooperationListPresenterProvider = DoubleCheck.provider(ExpandCommissionCooperationListPresenter_Factory.create(this.provideExpandCommissionCooperationListModelProvider, this.provideExpandCommissionCooperationListViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override // com.meltevik.module_list.di.component.ExpandCommissionCooperationListComponent
    public void inject(ExpandCommissionCooperationListFragment expandCommissionCooperationListFragment) {
        injectExpandCommissionCooperationListFragment(expandCommissionCooperationListFragment);
    }

    private ExpandCommissionCooperationListFragment injectExpandCommissionCooperationListFragment(ExpandCommissionCooperationListFragment expandCommissionCooperationListFragment) {
        // Sets mPresenter through BaseSwipeRecyclerFragment's members injector, the class that
        // owns the field. This get is the first point where any model, view or presenter object is
        // created.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(expandCommissionCooperationListFragment, this.expandCommissionCooperationListPresenterProvider.get());
        // inject ignores this return value.
        return expandCommissionCooperationListFragment;
    }
}
