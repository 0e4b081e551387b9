/*
 * Supplies a SendRgOrQyActivity with its presenter, built from a module-provided model and view
 * plus the repository manager and RxErrorHandler of an AppComponent. The Builder requires both the
 * AppComponent and a SendRgOrQyModule before build() succeeds, and inject must follow build.
 * Providers are only linked at build time. The first inject constructs the model, view and
 * presenter, and every later inject through the same component reuses them.
 */
package com.meltevik.manager.customer.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.SendRgOrQyModule;
import com.meltevik.manager.customer.di.module.SendRgOrQyModule_ProvideSendRgOrQyModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.SendRgOrQyModule_ProvideSendRgOrQyView$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract;
import com.meltevik.manager.customer.mvp.model.SendRgOrQyModel;
import com.meltevik.manager.customer.mvp.model.SendRgOrQyModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.SendRgOrQyPresenter;
import com.meltevik.manager.customer.mvp.presenter.SendRgOrQyPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.SendRgOrQyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for SendRgOrQyActivity. Its model, view and presenter are scoped to one component instance,
 * so repeated inject calls reuse the same presenter.
 */
public final class DaggerSendRgOrQyComponet implements SendRgOrQyComponet {
  /**
   * Both module-backed providers hold whatever the module's methods return, cached once per
   * component.
   */
  private Provider<SendRgOrQyContract.Model> provideSendRgOrQyModel$module_customer_releaseProvider;
  private Provider<SendRgOrQyContract.View> provideSendRgOrQyView$module_customer_releaseProvider;
  /**
   * These two forward to the AppComponent on each call and keep no value of their own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  /**
   * The concrete model is cached here and then handed to the module's model method, whose result
   * is cached again separately.
   */
  private Provider<SendRgOrQyModel> sendRgOrQyModelProvider;
  private Provider<SendRgOrQyPresenter> sendRgOrQyPresenterProvider;

  /**
   * Private, so a component exists only after Builder.build has confirmed both inputs.
   */
  private DaggerSendRgOrQyComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent wrappers first, then the model, the module bindings and the presenter.
   */
  private void initialize(Builder builder) {
    // The order of these assignments matters: each create call reads the field as it stands, so
    // dependencies must be assigned before their consumers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model is built from the repository manager alone.
    this.sendRgOrQyModelProvider = DoubleCheck.provider(SendRgOrQyModel_Factory.create(this.repositoryManagerProvider));
    this.provideSendRgOrQyModel$module_customer_releaseProvider = DoubleCheck.provider(SendRgOrQyModule_ProvideSendRgOrQyModel$module_customer_releaseFactory.create(builder.sendRgOrQyModule, this.sendRgOrQyModelProvider));
    // Only the module is needed to produce the view; being scoped, that view is shared by every
    // request in this component.
    this.provideSendRgOrQyView$module_customer_releaseProvider = DoubleCheck.provider(SendRgOrQyModule_ProvideSendRgOrQyView$module_customer_releaseFactory.create(builder.sendRgOrQyModule));
    // The three arguments are positional: contract model, view, error handler, following the
    // factory's parameter order.
    this.sendRgOrQyPresenterProvider = DoubleCheck.provider(SendRgOrQyPresenter_Factory.create(this.provideSendRgOrQyModel$module_customer_releaseProvider, this.provideSendRgOrQyView$module_customer_releaseProvider, this.rxErrorHandlerProvider));
  }

  @Override
  public void inject(SendRgOrQyActivity activity) {
    // The instance returned by injectSendRgOrQyActivity is not used.
    injectSendRgOrQyActivity(activity);
  }

  private SendRgOrQyActivity injectSendRgOrQyActivity(SendRgOrQyActivity instance) {
    // The first get triggers the whole build, so failures from the AppComponent appear here. Two
    // activities injected by the same component receive the same presenter.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.sendRgOrQyPresenterProvider.get());
    return instance;
  }

  /**
   * Both the AppComponent and the SendRgOrQyModule are required, and each setter rejects null.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private SendRgOrQyModule sendRgOrQyModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Setting again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder sendRgOrQyModule(SendRgOrQyModule module) {
      this.sendRgOrQyModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SendRgOrQyComponet build() {
      // The module is checked before the AppComponent, so with both absent the error names the
      // module.
      if (this.sendRgOrQyModule == null)
        throw new IllegalStateException(SendRgOrQyModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // Nothing here retains the builder; building it again yields an independent component with a
      // new presenter.
      return new DaggerSendRgOrQyComponet(this);
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Read when the concrete model is first created; afterwards that model keeps this manager.
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /** Reads from the AppComponent on every call; a null result throws. */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Used only by the presenter factory, so it is read when the presenter is first created.
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
