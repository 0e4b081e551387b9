/*
 * Supplies ReSettlementDetailActivity with its presenter through Dagger. A Builder takes an
 * AppComponent and a ReSettlementDetailModule, and initialize chains providers from them. Small
 * adapters read shared objects (repository manager, Gson, Application, error handler, image
 * loader, app manager) from the AppComponent. The model factory consumes the first three, the
 * module exposes that model and the view as contract types, and the presenter factory combines
 * them with the rest. inject then sets the presenter on the activity through the base photo
 * activity's member injector.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReSettlementDetailModule;
import com.meltevik.manager.customer.di.module.ReSettlementDetailModule_ProvideReSettlementDetailModelFactory;
import com.meltevik.manager.customer.di.module.ReSettlementDetailModule_ProvideReSettlementDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract;
import com.meltevik.manager.customer.mvp.model.ReSettlementDetailModel;
import com.meltevik.manager.customer.mvp.model.ReSettlementDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReSettlementDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReSettlementDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReSettlementDetailActivity;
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
 * Instances exist only through Builder.build, so initialize has set every provider field before
 * any inject call can read one.
 */
public final class DaggerReSettlementDetailComponent implements ReSettlementDetailComponent {
   private AppManagerProvider appManagerProvider;
   private ApplicationProvider applicationProvider;
   private GsonProvider gsonProvider;
   private ImageLoaderProvider imageLoaderProvider;
   /**
    * Model and view are held as contract-interface providers, so the presenter factory receives
    * ReSettlementDetailContract types while the concrete model stays behind
    * reSettlementDetailModelProvider.
    */
   private Provider<ReSettlementDetailContract.Model> provideReSettlementDetailModelProvider;
   private Provider<ReSettlementDetailContract.View> provideReSettlementDetailViewProvider;
   private Provider<ReSettlementDetailModel> reSettlementDetailModelProvider;
   private Provider<ReSettlementDetailPresenter> reSettlementDetailPresenterProvider;
   private RepositoryManagerProvider repositoryManagerProvider;
   private RxErrorHandlerProvider rxErrorHandlerProvider;

   private DaggerReSettlementDetailComponent(Builder builder) {
      this.initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Order matters because each create call keeps the provider objects it is handed at that
    * moment. Moving the model factory above the repository adapter would pass it a null provider,
    * and the presenter factory likewise needs the module providers and adapters assigned first.
    */
   private void initialize(Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // DoubleCheck builds one ReSettlementDetailModel per component on first request and reuses
      // it. The module's model provider wraps this one, so it returns that same instance too.
      this.reSettlementDetailModelProvider = DoubleCheck.provider(ReSettlementDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
      this.provideReSettlementDetailModelProvider = DoubleCheck.provider(ReSettlementDetailModule_ProvideReSettlementDetailModelFactory.create(builder.reSettlementDetailModule, this.reSettlementDetailModelProvider));
      // The view comes from the module alone and needs nothing from the AppComponent.
      this.provideReSettlementDetailViewProvider = DoubleCheck.provider(ReSettlementDetailModule_ProvideReSettlementDetailViewFactory.create(builder.reSettlementDetailModule));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      // The presenter is also built once per component, so a second inject on the same component
      // hands the same presenter to the new activity.
      this.reSettlementDetailPresenterProvider = DoubleCheck.provider(ReSettlementDetailPresenter_Factory.create(this.provideReSettlementDetailModelProvider, this.provideReSettlementDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
   }

   /**
    * The presenter field belongs to BaseTakePhotoActivity, so its member injector sets it. The
    * get() here is what first builds the model, view and presenter chain.
    */
   private ReSettlementDetailActivity injectReSettlementDetailActivity(ReSettlementDetailActivity activity) {
      BaseTakePhotoActivity_MembersInjector.injectMPresenter(activity, this.reSettlementDetailPresenterProvider.get());
      return activity;
   }

   @Override
   public void inject(ReSettlementDetailActivity activity) {
      this.injectReSettlementDetailActivity(activity);
   }

   /**
    * None of these adapters caches: each get() asks the AppComponent again, and checkNotNull turns
    * a null answer into a NullPointerException with the message shown.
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
    * Both setters reject null at once, so build only has to catch inputs that were never set.
    */
   public static final class Builder {
      private AppComponent appComponent;
      private ReSettlementDetailModule reSettlementDetailModule;

      private Builder() {
      }

      public ReSettlementDetailComponent build() {
         // The module is checked before the AppComponent, so when both are missing the exception
         // names ReSettlementDetailModule.
         if (this.reSettlementDetailModule == null) {
            throw new IllegalStateException(ReSettlementDetailModule.class.getCanonicalName() + " must be set");
         } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
         } else {
            return new DaggerReSettlementDetailComponent(this);
         }
      }

      public Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      public Builder reSettlementDetailModule(ReSettlementDetailModule module) {
         this.reSettlementDetailModule = Preconditions.checkNotNull(module);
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
    * One adapter instance serves both the model factory and the presenter factory.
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
