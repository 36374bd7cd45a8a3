/*
 * Assembles RecSetsPresenter objects for Dagger from nine stored providers: a context, a router, a
 * recommendations mapper, a set controller, a cart-item interactor, vibration, analytics, service
 * data and menu updates. The constructor only records the providers. get() resolves all nine at
 * call time and hands them to a new presenter, so every call yields a separate presenter. Two
 * parameters are typed as the concrete AddCartItemInteractor_Factory and VibrationManager_Factory
 * classes, so callers must pass those factories and not just any provider of the same product.
 */
package com.cymero.modules.recommendations.sets.presentation.presenters;

import android.content.Context;

import com.cymero.data.utils.vibration.VibrationManager;
import com.cymero.data.utils.vibration.VibrationManager_Factory;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;
import com.cymero.modules.recommendations.sets.domain.RecSetController;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecSetsPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<RecommendationsMapper> mapperProvider;

  public final Provider<RecSetController> controllerProvider;

  public final Provider<AddCartItemInteractor> addCartItemInteractorProvider;

  public final Provider<VibrationManager> vibrationManagerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public RecSetsPresenter_Factory(Provider contextProvider,
      Provider routerProvider, Provider mapperProvider,
      Provider controllerProvider,
      AddCartItemInteractor_Factory addCartItemInteractorProvider,
      VibrationManager_Factory vibrationManagerProvider,
      Provider analyticsServiceProvider,
      Provider serviceDataRepositoryProvider,
      Provider menuUpdateInteractorProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
    // The concrete factory is stored in a field typed as Provider, which it satisfies because
    // Dagger's Factory extends Provider.
    this.addCartItemInteractorProvider = addCartItemInteractorProvider;
    this.vibrationManagerProvider = vibrationManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right in the presenter's parameter order. Each call to get()
    // re-invokes all nine, so a dependency is shared across presenters only if its provider
    // returns the same instance.
    return new RecSetsPresenter(contextProvider.get(), routerProvider.get(), mapperProvider.get(), controllerProvider.get(), addCartItemInteractorProvider.get(), vibrationManagerProvider.get(), analyticsServiceProvider.get(), serviceDataRepositoryProvider.get(), menuUpdateInteractorProvider.get());
  }
}
