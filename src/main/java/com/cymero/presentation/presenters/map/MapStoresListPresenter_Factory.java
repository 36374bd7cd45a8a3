/*
 * Creates MapStoresListPresenter objects from a Context and a MapInteractor. get() delegates to
 * provideInstance, which resolves both stored providers and calls the constructor.
 * newMapStoresListPresenter builds a presenter from values that are already resolved.
 */
package com.cymero.presentation.presenters.map;

import android.content.Context;

import com.cymero.domain.interactors.map.MapInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapStoresListPresenter_Factory implements Factory<MapStoresListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public MapStoresListPresenter_Factory(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.contextProvider = contextProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapStoresListPresenter get() {
    return provideInstance(contextProvider, mapInteractorProvider);
  }

  public static MapStoresListPresenter provideInstance(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    // The context is resolved first and the map interactor second, matching the constructor. Each
    // call asks both providers again.
    return new MapStoresListPresenter(contextProvider.get(), mapInteractorProvider.get());
  }

  public static MapStoresListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new MapStoresListPresenter_Factory(contextProvider, mapInteractorProvider);
  }

  /**
   * This takes resolved objects, so no provider lookup happens.
   */
  public static MapStoresListPresenter newMapStoresListPresenter(Context context,
      MapInteractor mapInteractor) {
    return new MapStoresListPresenter(context, mapInteractor);
  }
}
