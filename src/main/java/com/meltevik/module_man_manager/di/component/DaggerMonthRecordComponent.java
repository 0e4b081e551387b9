/*
 * Wires the month-record screen: a Builder collects an AppComponent and a MonthRecordModule,
 * build() checks that both are present, and the private constructor runs initialize() to chain
 * providers from app-wide services through the model and the module's contract bindings to the
 * presenter. inject() then takes the presenter from that chain and stores it on the activity
 * through BaseActivity's members injector. The model, contract-model, view and presenter providers
 * are wrapped by DoubleCheck, so each object is made once per component instance, while the
 * AppComponent-backed providers ask the AppComponent again on every get().
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.MonthRecordModule;
import com.meltevik.module_man_manager.di.module.MonthRecordModule_ProvideMonthRecordModelFactory;
import com.meltevik.module_man_manager.di.module.MonthRecordModule_ProvideMonthRecordViewFactory;
import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract;
import com.meltevik.module_man_manager.mvp.model.MonthRecordModel;
import com.meltevik.module_man_manager.mvp.model.MonthRecordModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.MonthRecordPresenter;
import com.meltevik.module_man_manager.mvp.presenter.MonthRecordPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.MonthRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMonthRecordComponent implements MonthRecordComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Assigned in initialize() to the DoubleCheck-wrapped concrete model provider; the module's
     * contract-model provider is built on top of it.
     */
    private Provider<MonthRecordModel> monthRecordModelProvider;
    private Provider<MonthRecordPresenter> monthRecordPresenterProvider;
    private Provider<MonthRecordContract.Model> provideMonthRecordModelProvider;
    private Provider<MonthRecordContract.View> provideMonthRecordViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build() reaches this constructor, and only after it has checked that both the
     * module and the AppComponent are non-null, so initialize() reads them without further checks.
     */
    private DaggerMonthRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is handed to a later factory by field value, so a field
     * must be assigned before the line that reads it. Moving the model line above the first three
     * lines would pass null providers to the model factory. The single ApplicationProvider is
     * shared by the model factory and the presenter factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.monthRecordModelProvider = DoubleCheck.provider(MonthRecordModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module turns the cached concrete model into the MonthRecordContract.Model binding,
        // and the second DoubleCheck means that module method runs at most once per component.
        this.provideMonthRecordModelProvider = DoubleCheck.provider(MonthRecordModule_ProvideMonthRecordModelFactory.create(builder.monthRecordModule, this.monthRecordModelProvider));
        // The view binding needs only the module and no AppComponent service.
        this.provideMonthRecordViewProvider = DoubleCheck.provider(MonthRecordModule_ProvideMonthRecordViewFactory.create(builder.monthRecordModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Because the presenter provider is DoubleCheck-wrapped, calling inject() twice on one
        // component hands out the same presenter instance.
        this.monthRecordPresenterProvider = DoubleCheck.provider(MonthRecordPresenter_Factory.create(this.provideMonthRecordModelProvider, this.provideMonthRecordViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(MonthRecordActivity monthRecordActivity) {
        injectMonthRecordActivity(monthRecordActivity);
    }

    private MonthRecordActivity injectMonthRecordActivity(MonthRecordActivity monthRecordActivity) {
        // get() here is where the presenter chain resolves its dependencies; a null from any
        // AppComponent method surfaces as a NullPointerException carrying the message used in the
        // providers' get() methods.
        BaseActivity_MembersInjector.injectMPresenter(monthRecordActivity, this.monthRecordPresenterProvider.get());
        return monthRecordActivity;
    }

    /**
     * Forwards to a single AppComponent method with no caching, so every get() repeats the call.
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
     * Returns the AppComponent's value as it is, typed as IRepositoryManager.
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
     * Both setters reject null at once with a NullPointerException; build() then reports whichever
     * dependency was never set.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private MonthRecordModule monthRecordModule;

        private Builder() {
        }

        public Builder monthRecordModule(MonthRecordModule monthRecordModule) {
            this.monthRecordModule = Preconditions.checkNotNull(monthRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first: with neither value set the error names MonthRecordModule,
         * and with only the module set it names AppComponent.
         */
        public MonthRecordComponent build() {
            if (this.monthRecordModule == null) {
                throw new IllegalStateException(MonthRecordModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerMonthRecordComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }
}
