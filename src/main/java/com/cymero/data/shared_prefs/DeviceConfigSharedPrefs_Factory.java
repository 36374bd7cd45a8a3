/*
 * Builds DeviceConfigSharedPrefs objects from a Context supplier. get() defers to provideInstance,
 * which reads the Context from its provider at that moment, so every get() call makes a new
 * instance; newDeviceConfigSharedPrefs takes a Context the caller already holds.
 */
package com.cymero.data.shared_prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConfigSharedPrefs_Factory implements Factory<DeviceConfigSharedPrefs> {
  private final Provider<Context> contextProvider;

  public DeviceConfigSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceConfigSharedPrefs get() {
    return provideInstance(contextProvider);
  }

  public static DeviceConfigSharedPrefs provideInstance(Provider<Context> contextProvider) {
    return new DeviceConfigSharedPrefs(contextProvider.get());
  }

  public static DeviceConfigSharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new DeviceConfigSharedPrefs_Factory(contextProvider);
  }

  public static DeviceConfigSharedPrefs newDeviceConfigSharedPrefs(Context context) {
    return new DeviceConfigSharedPrefs(context);
  }
}
