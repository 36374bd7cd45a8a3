/*
 * Hands Dagger RemoteConfigRepositoryImpl instances built around a FirebaseRemoteConfig. The
 * factory stores the FirebaseRemoteConfig provider and reads it only when get() runs. It then
 * constructs a new repository on each call. newRemoteConfigRepositoryImpl() accepts an already
 * obtained FirebaseRemoteConfig instead.
 */
package com.cymero.data.repositories;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    return provideInstance(remoteConfigProvider);
  }

  public static RemoteConfigRepositoryImpl provideInstance(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    // The provider is read here, not in the constructor, so no FirebaseRemoteConfig is requested
    // until a repository is needed. Both get() and direct static callers go through this single
    // path.
    return new RemoteConfigRepositoryImpl(remoteConfigProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigRepositoryImpl_Factory(remoteConfigProvider);
  }

  public static RemoteConfigRepositoryImpl newRemoteConfigRepositoryImpl(
      FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRepositoryImpl(remoteConfig);
  }
}
