/*
 * Wires the outside-ranking list fragment: the Builder gathers an AppComponent and an
 * OutsideRankingListModule, build() checks that both are present, and initialize() connects
 * AppComponent services to the concrete list model, the module's contract Model and View bindings,
 * and finally the list presenter. inject() resolves the presenter and sets it on the fragment
 * through BaseSwipeRecyclerFragment's members injector. DoubleCheck wrapping makes the model, both
 * bindings and the presenter single instances per component, whereas the repository manager, Gson,
 * application, error handler, image loader and app manager are fetched from the AppComponent on
 * every request.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_man_manager.di.module.OutsideRankingListModule;
import com.meltevik.module_man_manager.di.module.OutsideRankingListModule_ProvideOutsideRankingListModelFactory;
import com.meltevik.module_man_manager.di.module.OutsideRankingListModule_ProvideOutsideRankingListViewFactory;
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract;
import com.meltevik.module_man_manager.mvp.model.OutsideRankingListModel;
import com.meltevik.module_man_manager.mvp.model.OutsideRankingListModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.OutsideRankingListPresenter;
import com.meltevik.module_man_manager.mvp.presenter.OutsideRankingListPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOutsideRankingListComponent implements OutsideRankingListComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<OutsideRankingListModel> outsideRankingListModelProvider;
    private Provider<OutsideRankingListPresenter> outsideRankingListPresenterProvider;
    /**
     * The module's OutsideRankingListContract.Model binding, built from the cached concrete model
     * provider and passed to the presenter factory.
     */
    private Provider<OutsideRankingListContract.Model> provideOutsideRankingListModelProvider;
    private Provider<OutsideRankingListContract.View> provideOutsideRankingListViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Called only from Builder.build() once both inputs have been checked, so the Builder's fields
     * are non-null when initialize() reads them.
     */
    private DaggerOutsideRankingListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields it is given at this moment, so the order must
     * follow the dependencies: if the presenter line ran before the error handler, image loader
     * and app manager lines, it would capture nulls. The application provider serves both the
     * model factory and the presenter factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // With DoubleCheck, the first list model built is kept and handed to every later request
        // on this component.
        this.outsideRankingListModelProvider = DoubleCheck.provider(OutsideRankingListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module maps the concrete list model onto the contract Model type; the wrapper
        // ensures that mapping runs at most once per component.
        this.provideOutsideRankingListModelProvider = DoubleCheck.provider(OutsideRankingListModule_ProvideOutsideRankingListModelFactory.create(builder.outsideRankingListModule, this.outsideRankingListModelProvider));
        this.provideOutsideRankingListViewProvider = DoubleCheck.provider(OutsideRankingListModule_ProvideOutsideRankingListViewFactory.create(builder.outsideRankingListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs feed the presenter, and caching it means a second inject() on the same
        // component gives the fragment the same presenter.
        this.outsideRankingListPresenterProvider = DoubleCheck.provider(OutsideRankingListPresenter_Factory.create(this.provideOutsideRankingListModelProvider, this.provideOutsideRankingListViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(OutsideRankingListFragment outsideRankingListFragment) {
        // Delegates to the private helper, which returns the fragment only for internal use; this
        // public method returns nothing.
        injectOutsideRankingListFragment(outsideRankingListFragment);
    }

    private OutsideRankingListFragment injectOutsideRankingListFragment(OutsideRankingListFragment outsideRankingListFragment) {
        // get() resolves the whole presenter chain on demand and stores the result in the
        // fragment's presenter member; a null from any AppComponent lookup throws a
        // NullPointerException instead of being injected.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(outsideRankingListFragment, this.outsideRankingListPresenterProvider.get());
        return outsideRankingListFragment;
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

    /**
     * Stores the AppComponent and forwards each get() to imageLoader() without keeping the result.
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

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null application from the AppComponent fails here with this message, which would
            // stop both the model and the presenter from being built.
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
     * Returns the AppComponent's value unchanged, typed as IRepositoryManager.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The non-null check runs on each get(), since the repository manager is not cached in
            // this component.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs until build(); passing null to either setter throws a
     * NullPointerException immediately rather than at build time.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private OutsideRankingListModule outsideRankingListModule;

        private Builder() {
        }

        public Builder outsideRankingListModule(OutsideRankingListModule outsideRankingListModule) {
            this.outsideRankingListModule = Preconditions.checkNotNull(outsideRankingListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The list module is checked before the AppComponent, so a Builder with nothing set
         * reports the module as missing first.
         */
        public OutsideRankingListComponent build() {
            if (this.outsideRankingListModule == null) {
                throw new IllegalStateException(OutsideRankingListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerOutsideRankingListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }
}
