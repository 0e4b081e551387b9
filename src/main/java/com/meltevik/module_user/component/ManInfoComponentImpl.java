/*
 * Wires the ManInfo screen: one component instance builds a model, view and presenter and hands
 * the presenter to ManInfoActivity. The Builder takes an AppComponent and a ManInfoModule, build()
 * checks both, and initialize chains the repository manager into the model factory, the module's
 * contract and view factories, and then the presenter factory. DoubleCheck caches each of those
 * four, so repeated inject calls on one component share a single presenter. App-wide objects are
 * read through adapters that query the AppComponent on each get().
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.module_user.di.provider.ManInfoModelContractFactory;
import com.meltevik.module_user.di.provider.ManInfoModule;
import com.meltevik.module_user.di.provider.ManInfoViewFactory;
import com.meltevik.module_user.mvp.contract.ManInfoContract;
import com.meltevik.module_user.mvp.model.ManInfoModel;
import com.meltevik.module_user.mvp.model.ManInfoModelFactory;
import com.meltevik.module_user.mvp.presenter.ManInfoPresenter;
import com.meltevik.module_user.mvp.presenter.ManInfoPresenterFactory;
import com.meltevik.module_user.mvp.ui.ManInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for ManInfoActivity. App-wide objects come from the app component, and
 * screen-specific ones come from ManInfoModule.
 */
public final class ManInfoComponentImpl implements ManInfoInjector {
    private IntegrationManagerProvider integrationManagerProvider;
    private Provider<ManInfoModel> manInfoModelProvider;
    private Provider<ManInfoContract.Model> manInfoModelContractProvider;
    private Provider<ManInfoContract.View> manInfoViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ManInfoPresenter> manInfoPresenterProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private ManInfoModule module;

        private Builder() {
        }

        public Builder manInfoModule(ManInfoModule module) {
            // checkNotNull throws NullPointerException immediately on null, so a null module never
            // reaches build(); there, a null field only means this setter was not called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The module is checked first, so if both are missing the error
         * names the module.
         */
        public ManInfoInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(ManInfoModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new ManInfoComponentImpl(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * These adapters hold only the AppComponent and ask it again on each get(); a null answer is
     * turned into a NullPointerException with the message below.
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

    private static class IntegrationManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        IntegrationManagerProvider(AppComponent appComponent) {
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

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private, so construction goes through Builder.build(), which guarantees both module and
     * appComponent are non-null here.
     */
    private ManInfoComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each field must be set before a later factory captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        // This model takes only the repository manager; DoubleCheck builds it on the first get()
        // and returns the same instance afterwards.
        this.manInfoModelProvider = DoubleCheck.provider(ManInfoModelFactory.create(this.integrationManagerProvider));
        // The module's contract factory receives the cached model provider, so any model it
        // obtains is the single instance built above.
        this.manInfoModelContractProvider = DoubleCheck.provider(ManInfoModelContractFactory.create(builder.module, this.manInfoModelProvider));
        this.manInfoViewProvider = DoubleCheck.provider(ManInfoViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Arguments follow ManInfoPresenterFactory.create, which takes the AppManager adapter
        // before the Application adapter, the reverse of the login wiring.
        this.manInfoPresenterProvider = DoubleCheck.provider(ManInfoPresenterFactory.create(this.manInfoModelContractProvider, this.manInfoViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(ManInfoActivity activity) {
        injectManInfoActivity(activity);
    }

    private ManInfoActivity injectManInfoActivity(ManInfoActivity instance) {
        // Uses BaseTakePhotoActivity_MembersInjector rather than the InnerBaseActivity one used by
        // the login and reset-password components; the presenter comes from the cached provider,
        // so repeated injects pass the same object.
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.manInfoPresenterProvider.get());
        return instance;
    }
}
