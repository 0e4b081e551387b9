/*
 * Assembles the objects a ReBackMoneyDetailActivity needs and hands the activity its presenter. A
 * caller goes through builder(), sets both the AppComponent and the ReBackMoneyDetailModule, calls
 * build(), then passes the activity to inject. The nested adapter classes expose AppComponent
 * services as Provider objects. initialize chains those adapters through factories so that the
 * presenter receives the module's model and view plus the error handler, application, image loader
 * and app manager.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailModule;
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailModule_ProvideReBackMoneyDetailModelFactory;
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailModule_ProvideReBackMoneyDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailModel;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReBackMoneyDetailComponent implements ReBackMoneyDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * These four fields hold DoubleCheck wrappers, so each one creates its object on the first
     * get() and returns that same object for the life of this component. The other provider fields
     * are plain adapters that ask the AppComponent again on every get().
     */
    private Provider<ReBackMoneyDetailContract.Model> provideReBackMoneyDetailModelProvider;
    private Provider<ReBackMoneyDetailContract.View> provideReBackMoneyDetailViewProvider;
    private Provider<ReBackMoneyDetailModel> reBackMoneyDetailModelProvider;
    private Provider<ReBackMoneyDetailPresenter> reBackMoneyDetailPresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Collects the two required inputs. Each setter rejects null through
     * Preconditions.checkNotNull, which throws a NullPointerException, and calling a setter again
     * replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ReBackMoneyDetailModule reBackMoneyDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when neither was set the exception
         * names ReBackMoneyDetailModule. The message is the canonical class name followed by "
         * must be set".
         */
        public ReBackMoneyDetailComponent build() {
            if (this.reBackMoneyDetailModule == null) {
                throw new IllegalStateException(ReBackMoneyDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReBackMoneyDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder reBackMoneyDetailModule(ReBackMoneyDetailModule reBackMoneyDetailModule) {
            this.reBackMoneyDetailModule = Preconditions.checkNotNull(reBackMoneyDetailModule);
            return this;
        }
    }

    /**
     * get() calls appManager() on every request and caches nothing. A null result becomes a
     * NullPointerException carrying the message below. The other five adapters follow the same
     * pattern for their own service.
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

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs are set.
     */
    private DaggerReBackMoneyDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each factory captures the provider fields it is given when it is
     * created. Every provider must therefore be assigned before the factory that takes it: the
     * repository, Gson and application adapters before the model factory, and both module
     * providers before the presenter factory. No model or presenter exists yet after this runs.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Builds the concrete model from the repository manager, Gson and Application. The module
        // provider on the next line takes this model and exposes it as the contract's Model type.
        this.reBackMoneyDetailModelProvider = DoubleCheck.provider(ReBackMoneyDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideReBackMoneyDetailModelProvider = DoubleCheck.provider(ReBackMoneyDetailModule_ProvideReBackMoneyDetailModelFactory.create(builder.reBackMoneyDetailModule, this.reBackMoneyDetailModelProvider));
        // The view depends only on the module, so its factory takes no other provider.
        this.provideReBackMoneyDetailViewProvider = DoubleCheck.provider(ReBackMoneyDetailModule_ProvideReBackMoneyDetailViewFactory.create(builder.reBackMoneyDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The application adapter is shared with the model factory. Because that adapter is
        // uncached, each consumer's get() queries the AppComponent separately.
        this.reBackMoneyDetailPresenterProvider = DoubleCheck.provider(ReBackMoneyDetailPresenter_Factory.create(this.provideReBackMoneyDetailModelProvider, this.provideReBackMoneyDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first get() here runs the whole chain: the presenter factory pulls the module's model,
     * which pulls the concrete model, which pulls the repository manager, Gson and application.
     * Later calls on the same component return that same presenter.
     */
    private ReBackMoneyDetailActivity injectReBackMoneyDetailActivity(ReBackMoneyDetailActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.reBackMoneyDetailPresenterProvider.get());
        return instance;
    }

    /**
     * The activity's presenter field is set only once this returns, so the activity must call
     * inject before it uses that presenter.
     */
    @Override
    public void inject(ReBackMoneyDetailActivity activity) {
        injectReBackMoneyDetailActivity(activity);
    }
}
