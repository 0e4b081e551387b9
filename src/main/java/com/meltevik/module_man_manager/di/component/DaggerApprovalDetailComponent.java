/*
 * Supplies an ApprovalDetailActivity with its presenter through a component assembled from an
 * AppComponent and an ApprovalDetailModule. Both inputs must be given to the Builder before build.
 * initialize then links providers in dependency order: AppComponent adapters first, then the
 * cached model, the module's contract model and view, and finally the cached presenter. Injection
 * asks the presenter provider for its value, and only then are the presenter and model actually
 * constructed.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.ApprovalDetailModule;
import com.meltevik.module_man_manager.di.module.ApprovalDetailModule_ProvideApprovalDetailModelFactory;
import com.meltevik.module_man_manager.di.module.ApprovalDetailModule_ProvideApprovalDetailViewFactory;
import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract;
import com.meltevik.module_man_manager.mvp.model.ApprovalDetailModel;
import com.meltevik.module_man_manager.mvp.model.ApprovalDetailModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.ApprovalDetailPresenter;
import com.meltevik.module_man_manager.mvp.presenter.ApprovalDetailPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.ApprovalDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerApprovalDetailComponent implements ApprovalDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so every inject on this component receives the same presenter
     * object.
     */
    private Provider<ApprovalDetailPresenter> approvalDetailPresenterProvider;
    private Provider<ApprovalDetailModel> approvalDetailModelProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ApprovalDetailContract.Model> provideApprovalDetailModelProvider;
    private Provider<ApprovalDetailContract.View> provideApprovalDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reached only from build, which has already rejected a missing module or AppComponent.
     */
    private DaggerApprovalDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Provider objects are only wired here; no model or presenter exists yet. The assignment order
     * is required because each factory captures the provider fields as they stand, and a field
     * still null at that point would reach the factory as null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is built from the repository manager, Gson and Application adapters and cached
        // after its first construction.
        this.approvalDetailModelProvider = DoubleCheck.provider(ApprovalDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's model binding takes the cached ApprovalDetailModel, so the contract model
        // and the concrete model trace back to one instance per component.
        this.provideApprovalDetailModelProvider = DoubleCheck.provider(ApprovalDetailModule_ProvideApprovalDetailModelFactory.create(builder.approvalDetailModule, this.approvalDetailModelProvider));
        this.provideApprovalDetailViewProvider = DoubleCheck.provider(ApprovalDetailModule_ProvideApprovalDetailViewFactory.create(builder.approvalDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The Application adapter is shared by the model and the presenter. Each call into it
        // still goes back to the AppComponent, because that adapter is not wrapped.
        this.approvalDetailPresenterProvider = DoubleCheck.provider(ApprovalDetailPresenter_Factory.create(this.provideApprovalDetailModelProvider, this.provideApprovalDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ApprovalDetailActivity approvalDetailActivity) {
        injectApprovalDetailActivity(approvalDetailActivity);
    }

    private ApprovalDetailActivity injectApprovalDetailActivity(ApprovalDetailActivity instance) {
        // Resolving the presenter here triggers the chain: presenter, then contract model, then
        // ApprovalDetailModel, then the AppComponent accessors.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.approvalDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ApprovalDetailModule approvalDetailModule;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the first missing input, which is the module
         * when both are unset.
         */
        public ApprovalDetailComponent build() {
            if (this.approvalDetailModule == null) {
                throw new IllegalStateException(ApprovalDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerApprovalDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder approvalDetailModule(ApprovalDetailModule approvalDetailModule) {
            this.approvalDetailModule = Preconditions.checkNotNull(approvalDetailModule);
            return this;
        }

        /**
         * Returns this so setters can be chained, for example
         * builder().appComponent(a).approvalDetailModule(m).build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * A thin adapter: each get() calls appManager() anew and keeps nothing between calls.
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
            // A null Application is reported only when a model or presenter is first built,
            // because only then is this get() invoked.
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
     * Returns appComponent.repositoryManager() as IRepositoryManager, under the same null check as
     * the other providers.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Used only by the model factory; the presenter never receives the repository manager
            // directly.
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
            // The error handler is passed straight to the presenter factory, unwrapped, so each
            // presenter construction asks the AppComponent again.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
