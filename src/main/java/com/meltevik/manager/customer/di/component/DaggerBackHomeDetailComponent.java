/*
 * Assembles the objects behind BackHomeDetailActivity and gives the activity its presenter. A
 * caller runs builder(), supplies an AppComponent and a BackHomeDetailModule, calls build(), then
 * calls inject(activity). initialize wires the providers once when the component is constructed.
 * inject fetches the presenter and stores it through BaseActivity_MembersInjector. This graph has
 * no image loader: the presenter factory takes only the model and view bindings, the error
 * handler, the Application and the app manager.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.BackHomeDetailModule;
import com.meltevik.manager.customer.di.module.BackHomeDetailModule_ProvideBackHomeDetailModelFactory;
import com.meltevik.manager.customer.di.module.BackHomeDetailModule_ProvideBackHomeDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract;
import com.meltevik.manager.customer.mvp.model.BackHomeDetailModel;
import com.meltevik.manager.customer.mvp.model.BackHomeDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.BackHomeDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.BackHomeDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for BackHomeDetailActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerBackHomeDetailComponent implements BackHomeDetailComponent {
  /**
   * Wrappers over AppComponent getters, read by the factories set up in initialize.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * DoubleCheck providers that build their object on first get and return that same object from
   * then on.
   */
  private Provider<BackHomeDetailModel> backHomeDetailModelProvider;
  private Provider<BackHomeDetailPresenter> backHomeDetailPresenterProvider;
  private GsonProvider gsonProvider;
  private Provider<BackHomeDetailContract.Model> provideBackHomeDetailModelProvider;
  private Provider<BackHomeDetailContract.View> provideBackHomeDetailViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked.
   */
  private DaggerBackHomeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // These must be assigned before the factories below are created. create takes the field values
    // as they are at that moment.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model is built from the repository manager, Gson and the Application, reached through
    // the wrappers assigned above.
    this.backHomeDetailModelProvider = DoubleCheck.provider(BackHomeDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module's model binding wraps the cached model provider and is cached itself, so the
    // presenter's Contract.Model is computed at most once.
    this.provideBackHomeDetailModelProvider = DoubleCheck.provider(BackHomeDetailModule_ProvideBackHomeDetailModelFactory.create(builder.backHomeDetailModule, this.backHomeDetailModelProvider));
    // Needs only the module passed to the Builder.
    this.provideBackHomeDetailViewProvider = DoubleCheck.provider(BackHomeDetailModule_ProvideBackHomeDetailViewFactory.create(builder.backHomeDetailModule));
    // Last, because it depends on both module bindings and on three AppComponent wrappers.
    this.backHomeDetailPresenterProvider = DoubleCheck.provider(BackHomeDetailPresenter_Factory.create(this.provideBackHomeDetailModelProvider, this.provideBackHomeDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.appManagerProvider));
  }

  @Override
  public void inject(BackHomeDetailActivity activity) {
    injectBackHomeDetailActivity(activity);
  }

  private BackHomeDetailActivity injectBackHomeDetailActivity(BackHomeDetailActivity instance) {
    // Building the presenter here also builds the model and view bindings on first use. Any null
    // from an AppComponent getter surfaces at this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.backHomeDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the BackHomeDetailModule are required, and each setter rejects null.
   */
  public static final class Builder {
    /**
     * Null until set. build fails fast if either is still missing.
     */
    private AppComponent appComponent;
    private BackHomeDetailModule backHomeDetailModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder backHomeDetailModule(BackHomeDetailModule module) {
      this.backHomeDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    public BackHomeDetailComponent build() {
      // The module is checked before the AppComponent, so with neither set the message names
      // BackHomeDetailModule.
      if (this.backHomeDetailModule == null)
        throw new IllegalStateException(BackHomeDetailModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerBackHomeDetailComponent(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class AppManagerProvider implements Provider<AppManager> {
    /**
     * Read only by the presenter factory.
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * Read by both the model factory and the presenter factory.
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class GsonProvider implements Provider<Gson> {
    /**
     * Read only by the model factory.
     */
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Read only by the model factory.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    /**
     * Read only by the presenter factory.
     */
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
