/*
 * Dagger factory with one dependency: each get() asks the current location manager provider for a
 * value and wraps it in a new ListenLoggingLocationInteractor.
 */
package com.cymero.domain.interactors;

import com.cymero.services.location.CurrentLocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenLoggingLocationInteractor_Factory implements Factory<ListenLoggingLocationInteractor> {
  public final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public ListenLoggingLocationInteractor_Factory(
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public ListenLoggingLocationInteractor get() {
    // No instance is kept, so every call yields a separate interactor even when the provider
    // returns the same manager.
    return new ListenLoggingLocationInteractor(currentLocationManagerProvider.get());
  }
}
