package com.cymero.modules.map.presentation.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No providers are held, so this factory has no dependencies to pass to MapCitiesListPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCitiesListPresenter_Factory implements Factory<MapCitiesListPresenter> {
  @Override
  public MapCitiesListPresenter get() {
    // This factory never provides an instance; it always fails with a NullPointerException
    throw null;
  }
}
