/*
 * Creates MapCitiesListPresenter objects for the injection graph and defers every dependency
 * lookup to get. The constructor only stores the providers, so a provider that fails does so at
 * get time, not when the factory is built.
 */
package com.cymero.modules.map.presentation.presenters;

import android.content.Context;

import com.cymero.modules.map.domain.interactors.city.CityInteractor;
import com.cymero.modules.map.domain.interactors.map.MapInteractor;
import com.cymero.modules.map.domain.store.MapStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MapCitiesListPresenter from four providers, in the order of the presenter's constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCitiesListPresenter_Factory implements Factory<MapCitiesListPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<MapStore> mapStoreProvider;

  public final Provider<MapInteractor> mapInteractorProvider;

  /**
   * No null checks are made here. A null provider is stored as is and throws NullPointerException
   * on the first get.
   */
  public MapCitiesListPresenter_Factory(Provider<Context> contextProvider,
      Provider<CityInteractor> cityInteractorProvider, Provider<MapStore> mapStoreProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.contextProvider = contextProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.mapStoreProvider = mapStoreProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapCitiesListPresenter get() {
    // Each call asks all four providers again. The presenter therefore shares instances with other
    // objects only when those providers return shared instances.
    return new MapCitiesListPresenter(contextProvider.get(), cityInteractorProvider.get(), mapStoreProvider.get(), mapInteractorProvider.get());
  }
}
