/*
 * Produces RestaurantPresenter objects from a Context, a MapInteractor and an OpenAppHelper. get()
 * passes the three stored providers to provideInstance, which resolves each one and calls the
 * constructor. create wraps providers into a factory, and newRestaurantPresenter accepts ready
 * values.
 */
package com.cymero.presentation.presenters.map;

import android.content.Context;

import com.cymero.domain.interactors.map.MapInteractor;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantPresenter_Factory implements Factory<RestaurantPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  private final Provider<OpenAppHelper> openAppHelperProvider;

  public RestaurantPresenter_Factory(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<OpenAppHelper> openAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.openAppHelperProvider = openAppHelperProvider;
  }

  @Override
  public RestaurantPresenter get() {
    return provideInstance(contextProvider, mapInteractorProvider, openAppHelperProvider);
  }

  public static RestaurantPresenter provideInstance(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<OpenAppHelper> openAppHelperProvider) {
    // The order is context, map interactor, open-app helper, matching the constructor. Each
    // provider is asked once per presenter built.
    return new RestaurantPresenter(contextProvider.get(), mapInteractorProvider.get(), openAppHelperProvider.get());
  }

  public static RestaurantPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<OpenAppHelper> openAppHelperProvider) {
    return new RestaurantPresenter_Factory(contextProvider, mapInteractorProvider, openAppHelperProvider);
  }

  /**
   * This uses no providers, so the caller chooses the exact Context, interactor and helper
   * instances.
   */
  public static RestaurantPresenter newRestaurantPresenter(Context context,
      MapInteractor mapInteractor, OpenAppHelper openAppHelper) {
    return new RestaurantPresenter(context, mapInteractor, openAppHelper);
  }
}
