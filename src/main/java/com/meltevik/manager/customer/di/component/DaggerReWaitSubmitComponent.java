/*
 * Supplies ReWaitSubmitFragment with its presenter through Dagger. A Builder requires an
 * AppComponent and a ReWaitSubmitModule, and initialize links providers in dependency order.
 * Adapters over the AppComponent feed the model factory, the module turns that model and its view
 * into ReWaitSubmitContract types, and the presenter factory joins them with the error handler,
 * Application, image loader and app manager. inject pulls the presenter and stores it on the
 * fragment through the swipe-recycler base fragment's member injector.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.ReWaitSubmitModule;
import com.meltevik.manager.customer.di.module.ReWaitSubmitModule_ProvideReWaitSubmitModelFactory;
import com.meltevik.manager.customer.di.module.ReWaitSubmitModule_ProvideReWaitSubmitViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract;
import com.meltevik.manager.customer.mvp.model.ReWaitSubmitModel;
import com.meltevik.manager.customer.mvp.model.ReWaitSubmitModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReWaitSubmitPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReWaitSubmitPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReWaitSubmitFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only Builder.build creates this class, after both inputs are confirmed non-null.
 */
public final class DaggerReWaitSubmitComponent implements ReWaitSubmitComponent {
   private AppManagerProvider appManagerProvider;
   private ApplicationProvider applicationProvider;
   private GsonProvider gsonProvider;
   private ImageLoaderProvider imageLoaderProvider;
   /**
    * Typed as contract interfaces so the presenter depends on ReWaitSubmitContract rather than on
    * ReWaitSubmitModel directly.
    */
   private Provider<ReWaitSubmitContract.Model> provideReWaitSubmitModelProvider;
   private Provider<ReWaitSubmitContract.View> provideReWaitSubmitViewProvider;
   private Provider<ReWaitSubmitModel> reWaitSubmitModelProvider;
   private Provider<ReWaitSubmitPresenter> reWaitSubmitPresenterProvider;
   private RepositoryManagerProvider repositoryManagerProvider;
   private RxErrorHandlerProvider rxErrorHandlerProvider;

   private DaggerReWaitSubmitComponent(Builder builder) {
      this.initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Each factory captures the providers passed to it, so an adapter must be assigned before any
    * factory that takes it. Otherwise the factory keeps a null reference and fails when the
    * presenter is first requested.
    */
   private void initialize(Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // DoubleCheck caches the first model built; the module's provider below wraps it, so both
      // hand out one shared ReWaitSubmitModel per component.
      this.reWaitSubmitModelProvider = DoubleCheck.provider(ReWaitSubmitModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
      this.provideReWaitSubmitModelProvider = DoubleCheck.provider(ReWaitSubmitModule_ProvideReWaitSubmitModelFactory.create(builder.reWaitSubmitModule, this.reWaitSubmitModelProvider));
      // Depends only on the module, so whatever view the module holds is returned, once per
      // component.
      this.provideReWaitSubmitViewProvider = DoubleCheck.provider(ReWaitSubmitModule_ProvideReWaitSubmitViewFactory.create(builder.reWaitSubmitModule));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      // Cached per component: injecting several fragments with the same component instance gives
      // them all one presenter.
      this.reWaitSubmitPresenterProvider = DoubleCheck.provider(ReWaitSubmitPresenter_Factory.create(this.provideReWaitSubmitModelProvider, this.provideReWaitSubmitViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
   }

   /**
    * mPresenter is declared on BaseSwipeRecyclerFragment, so that class's injector assigns it. The
    * first get() triggers construction of model, view and presenter.
    */
   private ReWaitSubmitFragment injectReWaitSubmitFragment(ReWaitSubmitFragment fragment) {
      BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(fragment, this.reWaitSubmitPresenterProvider.get());
      return fragment;
   }

   @Override
   public void inject(ReWaitSubmitFragment fragment) {
      this.injectReWaitSubmitFragment(fragment);
   }

   /**
    * Forwards to appComponent.appManager() on every call with no caching. A null result raises
    * NullPointerException with the message given.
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

   /**
    * Each setter fails fast on null through checkNotNull and returns the builder for chaining.
    */
   public static final class Builder {
      private AppComponent appComponent;
      private ReWaitSubmitModule reWaitSubmitModule;

      private Builder() {
      }

      public ReWaitSubmitComponent build() {
         // With neither input set, the module check comes first and its name appears in the
         // exception.
         if (this.reWaitSubmitModule == null) {
            throw new IllegalStateException(ReWaitSubmitModule.class.getCanonicalName() + " must be set");
         } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
         } else {
            return new DaggerReWaitSubmitComponent(this);
         }
      }

      public Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      public Builder reWaitSubmitModule(ReWaitSubmitModule module) {
         this.reWaitSubmitModule = Preconditions.checkNotNull(module);
         return this;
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
    * Same forwarding pattern, for the RxErrorHandler the presenter receives.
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

   /**
    * This adapter is passed to both the model factory and the presenter factory.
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
}
