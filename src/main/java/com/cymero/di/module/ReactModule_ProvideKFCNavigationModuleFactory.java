/*
 * Supplies a KFCNavigationModule to Dagger by calling ReactModule.provideKFCNavigationModule with
 * a router, a terms interactor, user-action and service-data repositories, an analytics service
 * and a product interactor. get delegates to the static provideInstance. provideInstance resolves
 * each provider and hands the values to proxyProvideKFCNavigationModule, the one place where the
 * module method runs and its result is null-checked. Building the factory, through the constructor
 * or create, only stores the module and six providers. Nothing is resolved until get is called.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.kfc_bridge.KFCNavigationModule;
import com.cymero.modules.authorization.domain.interactors.TermsInteractor;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCNavigationModuleFactory implements Factory<KFCNavigationModule> {
  private final ReactModule module;

  /**
   * The six provider fields stay unresolved until get. Their order matches
   * provideKFCNavigationModule's parameters, so adding or reordering one means changing the
   * constructor, create, provideInstance and the proxy together.
   */
  private final Provider<KfcRouter> routerProvider;

  private final Provider<TermsInteractor> termsInteractorProvider;

  private final Provider<UserActionRepository> userActionRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ReactModule_ProvideKFCNavigationModuleFactory(
      ReactModule module,
      Provider<KfcRouter> routerProvider,
      Provider<TermsInteractor> termsInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.termsInteractorProvider = termsInteractorProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  /**
   * Resolves all six providers again on every call. Whether callers share one KFCNavigationModule
   * depends on the providers' scoping and on any wrapper placed around this factory.
   */
  @Override
  public KFCNavigationModule get() {
    return provideInstance(
        module,
        routerProvider,
        termsInteractorProvider,
        userActionRepositoryProvider,
        serviceDataRepositoryProvider,
        analyticsServiceProvider,
        productInteractorProvider);
  }

  /**
   * The get calls run in argument order, from the router to the product interactor. If, say, the
   * service-data provider throws, the analytics and product providers are never asked and the
   * module method is not reached.
   */
  public static KFCNavigationModule provideInstance(
      ReactModule module,
      Provider<KfcRouter> routerProvider,
      Provider<TermsInteractor> termsInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return proxyProvideKFCNavigationModule(
        module,
        routerProvider.get(),
        termsInteractorProvider.get(),
        userActionRepositoryProvider.get(),
        serviceDataRepositoryProvider.get(),
        analyticsServiceProvider.get(),
        productInteractorProvider.get());
  }

  /**
   * Passes its arguments straight to the public constructor in the same order, so both paths build
   * an equivalent factory.
   */
  public static ReactModule_ProvideKFCNavigationModuleFactory create(
      ReactModule module,
      Provider<KfcRouter> routerProvider,
      Provider<TermsInteractor> termsInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ReactModule_ProvideKFCNavigationModuleFactory(
        module,
        routerProvider,
        termsInteractorProvider,
        userActionRepositoryProvider,
        serviceDataRepositoryProvider,
        analyticsServiceProvider,
        productInteractorProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding concrete instances can skip the providers.
   * The module is a parameter because the method is static.
   */
  public static KFCNavigationModule proxyProvideKFCNavigationModule(
      ReactModule instance,
      KfcRouter router,
      TermsInteractor termsInteractor,
      UserActionRepository userActionRepository,
      ServiceDataRepository serviceDataRepository,
      AnalyticsService analyticsService,
      ProductInteractor productInteractor) {
    // Preconditions.checkNotNull throws NullPointerException with the message below if
    // provideKFCNavigationModule returns null, so this method never returns null.
    return Preconditions.checkNotNull(
        instance.provideKFCNavigationModule(
            router,
            termsInteractor,
            userActionRepository,
            serviceDataRepository,
            analyticsService,
            productInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
