/*
 * Supplies CurrentLocationManager objects to Dagger, building a new one from the Context
 * provider's current value on every get call; create wraps a provider, and
 * newCurrentLocationManager takes a Context directly.
 */
package com.cymero.data.locations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationManager_Factory implements Factory<CurrentLocationManager> {
  private final Provider<Context> contextProvider;

  public CurrentLocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrentLocationManager get() {
    return provideInstance(contextProvider);
  }

  public static CurrentLocationManager provideInstance(Provider<Context> contextProvider) {
    return new CurrentLocationManager(contextProvider.get());
  }

  public static CurrentLocationManager_Factory create(Provider<Context> contextProvider) {
    return new CurrentLocationManager_Factory(contextProvider);
  }

  /**
   * Used when a Context is already at hand, so no provider lookup happens.
   */
  public static CurrentLocationManager newCurrentLocationManager(Context context) {
    return new CurrentLocationManager(context);
  }
}
