/*
 * Produces RestaurantPresenter for the injection graph from five providers: context, map
 * interactor, map store, an app-opening helper and analytics. The constructor keeps the providers
 * unresolved. get resolves all five and builds a new presenter on every call.
 */
package com.cymero.modules.map.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.map.domain.interactors.map.MapInteractor;
import com.cymero.modules.map.domain.store.MapStore;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantPresenter_Factory implements Factory<RestaurantPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<MapInteractor> mapInteractorProvider;

  public final Provider<MapStore> mapStoreProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * All five parameters are generic providers, so any Provider of the right type can be passed,
   * including a scoped or test one.
   */
  public RestaurantPresenter_Factory(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider, Provider<MapStore> mapStoreProvider,
      Provider<OpenAppHelper> openAppHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.mapStoreProvider = mapStoreProvider;
    this.openAppHelperProvider = openAppHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public RestaurantPresenter get() {
    // Provider results are passed straight through, so a null returned by a provider reaches the
    // presenter unchanged.
    return new RestaurantPresenter(contextProvider.get(), mapInteractorProvider.get(), mapStoreProvider.get(), openAppHelperProvider.get(), analyticsServiceProvider.get());
  }
}
