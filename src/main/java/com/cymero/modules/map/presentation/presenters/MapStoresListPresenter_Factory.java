/*
 * Builds MapStoresListPresenter from just a context and the map store. On each call, get asks both
 * providers and returns a new presenter.
 */
package com.cymero.modules.map.presentation.presenters;

import android.content.Context;

import com.cymero.modules.map.domain.store.MapStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapStoresListPresenter_Factory implements Factory<MapStoresListPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<MapStore> mapStoreProvider;

  public MapStoresListPresenter_Factory(Provider<Context> contextProvider,
      Provider<MapStore> mapStoreProvider) {
    this.contextProvider = contextProvider;
    this.mapStoreProvider = mapStoreProvider;
  }

  @Override
  public MapStoresListPresenter get() {
    // The context is resolved before the map store, which matches the presenter's constructor
    // order.
    return new MapStoresListPresenter(contextProvider.get(), mapStoreProvider.get());
  }
}
