/*
 * Connects an AgencyBusinessDetailActivity to a presenter that is cached per component. Six nested
 * classes each wrap the AppComponent and, on every get(), return one of its shared objects,
 * throwing if that object is null. initialize() builds the detail model from the repository
 * manager, Gson and Application. It exposes the model and the module's view through cached
 * contract-typed providers, and gives those, plus the error handler, Application, image loader and
 * app manager, to the presenter factory. inject() stores the single cached presenter in the
 * activity. The Builder must receive both the detail module and the AppComponent before build()
 * can create the component.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.AgencyBusinessDetailModule;
import com.meltevik.module_man_manager.di.module.AgencyBusinessDetailModule_ProvideAgencyBusinessDetailModelFactory;
import com.meltevik.module_man_manager.di.module.AgencyBusinessDetailModule_ProvideAgencyBusinessDetailViewFactory;
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessDetailModel;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessDetailModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessDetailPresenter;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessDetailPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAgencyBusinessDetailComponent implements AgencyBusinessDetailComponent {
    private Provider<AgencyBusinessDetailModel> agencyBusinessDetailModelProvider;
    /**
     * Every inject() on this component reads this provider, so all injected activities receive the
     * same presenter object.
     */
    private Provider<AgencyBusinessDetailPresenter> agencyBusinessDetailPresenterProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Wraps the cached detail model, so this provider and agencyBusinessDetailModelProvider yield
     * the same instance for this component.
     */
    private Provider<AgencyBusinessDetailContract.Model> provideAgencyBusinessDetailModelProvider;
    private Provider<AgencyBusinessDetailContract.View> provideAgencyBusinessDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * get() calls application() each time instead of storing the result, so the lookup happens
     * only when the model or presenter is first created.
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

    /**
     * The presenter receives this provider itself. The handler is read from the AppComponent when
     * the presenter is constructed, not during initialize().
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

    private DaggerAgencyBusinessDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency order. The three providers used by the model come first,
     * then the model and view, then the providers only the presenter needs, and the presenter
     * last. A provider assigned after its consumer would be passed as null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Caching here means the repository manager, Gson and Application are each read once, when
        // the detail model is first built.
        this.agencyBusinessDetailModelProvider = DoubleCheck.provider(AgencyBusinessDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideAgencyBusinessDetailModelProvider = DoubleCheck.provider(AgencyBusinessDetailModule_ProvideAgencyBusinessDetailModelFactory.create(builder.agencyBusinessDetailModule, this.agencyBusinessDetailModelProvider));
        // The view comes from the module passed to the Builder. It is requested at most once per
        // component and then reused.
        this.provideAgencyBusinessDetailViewProvider = DoubleCheck.provider(AgencyBusinessDetailModule_ProvideAgencyBusinessDetailViewFactory.create(builder.agencyBusinessDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // All six inputs are providers. Building the presenter calls get() on each, which pulls
        // the model and view from their caches and the rest fresh from the AppComponent.
        this.agencyBusinessDetailPresenterProvider = DoubleCheck.provider(AgencyBusinessDetailPresenter_Factory.create(this.provideAgencyBusinessDetailModelProvider, this.provideAgencyBusinessDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(AgencyBusinessDetailActivity agencyBusinessDetailActivity) {
        injectAgencyBusinessDetailActivity(agencyBusinessDetailActivity);
    }

    private AgencyBusinessDetailActivity injectAgencyBusinessDetailActivity(AgencyBusinessDetailActivity agencyBusinessDetailActivity) {
        // The presenter is created lazily on the first injection, so any AppComponent lookup that
        // returns null throws here rather than at build().
        BaseActivity_MembersInjector.injectMPresenter(agencyBusinessDetailActivity, this.agencyBusinessDetailPresenterProvider.get());
        return agencyBusinessDetailActivity;
    }

    public static final class Builder {
        private AgencyBusinessDetailModule agencyBusinessDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with an IllegalStateException naming the first unset dependency, checking the
         * detail module before the AppComponent.
         */
        public AgencyBusinessDetailComponent build() {
            if (this.agencyBusinessDetailModule == null) {
                throw new IllegalStateException(AgencyBusinessDetailModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAgencyBusinessDetailComponent(this);
        }

        public Builder agencyBusinessDetailModule(AgencyBusinessDetailModule agencyBusinessDetailModule) {
            // A null argument throws right away, so a set field is never null and build() only
            // catches setters that were skipped.
            this.agencyBusinessDetailModule = Preconditions.checkNotNull(agencyBusinessDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
