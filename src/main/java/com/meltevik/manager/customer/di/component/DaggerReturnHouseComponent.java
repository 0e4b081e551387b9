/*
 * Supplies ReturnHouseActivity with its presenter through Dagger. The Builder needs an
 * AppComponent and a ReturnHouseModule, and initialize uses them to link providers. AppComponent
 * adapters feed the model factory, the module republishes the model and view as
 * ReturnHouseContract types, and the presenter factory combines those with shared app objects.
 * inject then assigns the presenter through the base photo activity's member injector.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReturnHouseModule;
import com.meltevik.manager.customer.di.module.ReturnHouseModule_ProvideReturnHouseModelFactory;
import com.meltevik.manager.customer.di.module.ReturnHouseModule_ProvideReturnHouseViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract;
import com.meltevik.manager.customer.mvp.model.ReturnHouseModel;
import com.meltevik.manager.customer.mvp.model.ReturnHouseModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReturnHousePresenter;
import com.meltevik.manager.customer.mvp.presenter.ReturnHousePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.ReturnHouseActivity;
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
 * Constructed only by Builder.build once both inputs have been checked.
 */
public final class DaggerReturnHouseComponent implements ReturnHouseComponent {
   private AppManagerProvider appManagerProvider;
   private ApplicationProvider applicationProvider;
   private GsonProvider gsonProvider;
   private ImageLoaderProvider imageLoaderProvider;
   /**
    * Contract-typed providers keep the presenter factory bound to ReturnHouseContract, while
    * returnHouseModelProvider holds the concrete model.
    */
   private Provider<ReturnHouseContract.Model> provideReturnHouseModelProvider;
   private Provider<ReturnHouseContract.View> provideReturnHouseViewProvider;
   private RepositoryManagerProvider repositoryManagerProvider;
   private Provider<ReturnHouseModel> returnHouseModelProvider;
   private Provider<ReturnHousePresenter> returnHousePresenterProvider;
   private RxErrorHandlerProvider rxErrorHandlerProvider;

   private DaggerReturnHouseComponent(Builder builder) {
      this.initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Assignments run in dependency order, since each create call stores the provider references
    * passed to it. Placing the presenter factory earlier would hand it null model and view
    * providers.
    */
   private void initialize(Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // One ReturnHouseModel is created per component on first use and then reused, and the module
      // provider that wraps it returns the same object.
      this.returnHouseModelProvider = DoubleCheck.provider(ReturnHouseModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
      this.provideReturnHouseModelProvider = DoubleCheck.provider(ReturnHouseModule_ProvideReturnHouseModelFactory.create(builder.returnHouseModule, this.returnHouseModelProvider));
      // Built from the module only, and cached like the other module outputs.
      this.provideReturnHouseViewProvider = DoubleCheck.provider(ReturnHouseModule_ProvideReturnHouseViewFactory.create(builder.returnHouseModule));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      // Cached per component, so every activity injected by the same component shares this
      // presenter.
      this.returnHousePresenterProvider = DoubleCheck.provider(ReturnHousePresenter_Factory.create(this.provideReturnHouseModelProvider, this.provideReturnHouseViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
   }

   /**
    * The presenter field sits on BaseTakePhotoActivity, which is why its member injector is used.
    * Calling get() here is what first creates the whole chain.
    */
   private ReturnHouseActivity injectReturnHouseActivity(ReturnHouseActivity instance) {
      BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, this.returnHousePresenterProvider.get());
      return instance;
   }

   @Override
   public void inject(ReturnHouseActivity activity) {
      this.injectReturnHouseActivity(activity);
   }

   /**
    * Reads appComponent.appManager() on each get() rather than caching it, and converts a null
    * into a NullPointerException carrying the shown message.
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
    * Setters reject null immediately and return the builder so calls can be chained before build.
    */
   public static final class Builder {
      private AppComponent appComponent;
      private ReturnHouseModule returnHouseModule;

      private Builder() {
      }

      public ReturnHouseComponent build() {
         // The module is validated first, so its name is the one reported when both inputs are
         // absent.
         if (this.returnHouseModule == null) {
            throw new IllegalStateException(ReturnHouseModule.class.getCanonicalName() + " must be set");
         } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
         } else {
            return new DaggerReturnHouseComponent(this);
         }
      }

      public Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      public Builder returnHouseModule(ReturnHouseModule returnHouseModule) {
         this.returnHouseModule = Preconditions.checkNotNull(returnHouseModule);
         return this;
      }
   }

   /**
    * Same uncached forwarding, here to the AppComponent's image loader.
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
    * Supplies the repository manager that the model factory receives first.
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
}
