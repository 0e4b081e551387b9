/*
 * Wires the outside-ranking activity: the Builder takes an AppComponent and an
 * OutsideRankingModule, build() refuses to continue unless both are set, and initialize() links
 * providers so that AppComponent services feed the concrete model, the module maps that model and
 * its view onto OutsideRankingContract, and everything meets in the presenter factory. inject()
 * asks that chain for the presenter and sets it on the activity through InnerBaseActivity's
 * members injector. Within one component instance the model, both contract bindings and the
 * presenter are each created once thanks to DoubleCheck, while the AppComponent services are
 * looked up afresh on each get().
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.OutsideRankingModule;
import com.meltevik.module_man_manager.di.module.OutsideRankingModule_ProvideExpandCommissionOutsideRankingModelFactory;
import com.meltevik.module_man_manager.di.module.OutsideRankingModule_ProvideExpandCommissionOutsideRankingViewFactory;
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract;
import com.meltevik.module_man_manager.mvp.model.OutsideRankingModel;
import com.meltevik.module_man_manager.mvp.model.OutsideRankingModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.OutsideRankingPresenter;
import com.meltevik.module_man_manager.mvp.presenter.OutsideRankingPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOutsideRankingComponent implements OutsideRankingComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<OutsideRankingModel> outsideRankingModelProvider;
    private Provider<OutsideRankingPresenter> outsideRankingPresenterProvider;
    /**
     * Holds the module's Model binding for the presenter; it wraps outsideRankingModelProvider
     * rather than the AppComponent directly.
     */
    private Provider<OutsideRankingContract.Model> provideExpandCommissionOutsideRankingModelProvider;
    private Provider<OutsideRankingContract.View> provideExpandCommissionOutsideRankingViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reached only through Builder.build(), which guarantees builder.outsideRankingModule and
     * builder.appComponent are non-null before initialize() reads them.
     */
    private DaggerOutsideRankingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers are built in dependency order, because each factory receives the current field
     * value: repository manager, Gson and application must exist before the model factory, and the
     * model provider before the module's model binding. The application provider built here is
     * reused later by the presenter factory instead of being created twice.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first OutsideRankingModel made, so the contract binding below
        // always wraps that same instance for this component.
        this.outsideRankingModelProvider = DoubleCheck.provider(OutsideRankingModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideExpandCommissionOutsideRankingModelProvider = DoubleCheck.provider(OutsideRankingModule_ProvideExpandCommissionOutsideRankingModelFactory.create(builder.outsideRankingModule, this.outsideRankingModelProvider));
        // Unlike the model binding, the view binding depends on the module alone.
        this.provideExpandCommissionOutsideRankingViewProvider = DoubleCheck.provider(OutsideRankingModule_ProvideExpandCommissionOutsideRankingViewFactory.create(builder.outsideRankingModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes the two contract bindings plus the error handler, application, image
        // loader and app manager; the DoubleCheck wrapper makes repeated inject() calls on this
        // component share one presenter.
        this.outsideRankingPresenterProvider = DoubleCheck.provider(OutsideRankingPresenter_Factory.create(this.provideExpandCommissionOutsideRankingModelProvider, this.provideExpandCommissionOutsideRankingViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(OutsideRankingActivity outsideRankingActivity) {
        injectOutsideRankingActivity(outsideRankingActivity);
    }

    private OutsideRankingActivity injectOutsideRankingActivity(OutsideRankingActivity outsideRankingActivity) {
        // The presenter is fetched with get() and written into the activity's presenter member;
        // any null returned by an AppComponent method during that resolution throws a
        // NullPointerException with the provider's message.
        InnerBaseActivity_MembersInjector.injectMPresenter(outsideRankingActivity, this.outsideRankingPresenterProvider.get());
        return outsideRankingActivity;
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
     * A thin adapter from AppComponent.imageLoader() to Provider<ImageLoader>; it stores only the
     * component and calls it on each get().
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
            // Preconditions.checkNotNull turns a null error handler into a NullPointerException
            // with this message, so the presenter never receives null.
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
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs; each setter rejects null immediately and returns the same Builder
     * for chaining.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private OutsideRankingModule outsideRankingModule;

        private Builder() {
        }

        public Builder outsideRankingModule(OutsideRankingModule outsideRankingModule) {
            this.outsideRankingModule = Preconditions.checkNotNull(outsideRankingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is validated before the AppComponent, so if both are missing the thrown
         * message names OutsideRankingModule first.
         */
        public OutsideRankingComponent build() {
            if (this.outsideRankingModule == null) {
                throw new IllegalStateException(OutsideRankingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerOutsideRankingComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }
}
