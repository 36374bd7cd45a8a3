/*
 * Produces MapCitiesListPresenter objects from a Context, a CityInteractor and a MapInteractor.
 * get() passes the three stored providers to provideInstance, which resolves them and calls the
 * constructor. create wraps providers into a factory, and newMapCitiesListPresenter uses values
 * that are already resolved.
 */
package com.cymero.presentation.presenters.map;

import android.content.Context;

import com.cymero.domain.interactors.city.CityInteractor;
import com.cymero.domain.interactors.map.MapInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapCitiesListPresenter_Factory implements Factory<MapCitiesListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public MapCitiesListPresenter_Factory(Provider<Context> contextProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.contextProvider = contextProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapCitiesListPresenter get() {
    return provideInstance(contextProvider, cityInteractorProvider, mapInteractorProvider);
  }

  public static MapCitiesListPresenter provideInstance(Provider<Context> contextProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    // The resolution order is context, city interactor, map interactor, matching the constructor.
    // Each get() asks all three providers again.
    return new MapCitiesListPresenter(contextProvider.get(), cityInteractorProvider.get(), mapInteractorProvider.get());
  }

  public static MapCitiesListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new MapCitiesListPresenter_Factory(contextProvider, cityInteractorProvider, mapInteractorProvider);
  }

  /**
   * No provider is used here, so the caller supplies the Context and both interactors itself.
   */
  public static MapCitiesListPresenter newMapCitiesListPresenter(Context context,
      CityInteractor cityInteractor, MapInteractor mapInteractor) {
    return new MapCitiesListPresenter(context, cityInteractor, mapInteractor);
  }
}
