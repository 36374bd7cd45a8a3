/*
 * Supplies a DeviceConfigRepository by handing a DeviceConfigSharedPrefs, pulled from its
 * provider, to DataModule's provideDeviceConfigRepository. get() and provideInstance resolve that
 * dependency on each call with no caching. proxyProvideDeviceConfigRepository then makes the
 * module call and rejects a null result.
 */
package com.cymero.di.module;

import com.cymero.data.shared_prefs.DeviceConfigSharedPrefs;
import com.cymero.domain.repositories.DeviceConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeviceConfigRepositoryFactory implements Factory<DeviceConfigRepository> {
  /**
   * The same module instance serves every get(), so any state it holds is seen by each call.
   */
  private final DataModule module;

  private final Provider<DeviceConfigSharedPrefs> deviceConfigSharedPrefsProvider;

  public DataModule_ProvideDeviceConfigRepositoryFactory(DataModule module,
      Provider<DeviceConfigSharedPrefs> deviceConfigSharedPrefsProvider) {
    this.module = module;
    this.deviceConfigSharedPrefsProvider = deviceConfigSharedPrefsProvider;
  }

  @Override
  public DeviceConfigRepository get() {
    return provideInstance(module, deviceConfigSharedPrefsProvider);
  }

  public static DeviceConfigRepository provideInstance(DataModule module,
      Provider<DeviceConfigSharedPrefs> deviceConfigSharedPrefsProvider) {
    return proxyProvideDeviceConfigRepository(module, deviceConfigSharedPrefsProvider.get());
  }

  public static DataModule_ProvideDeviceConfigRepositoryFactory create(DataModule module,
      Provider<DeviceConfigSharedPrefs> deviceConfigSharedPrefsProvider) {
    return new DataModule_ProvideDeviceConfigRepositoryFactory(module, deviceConfigSharedPrefsProvider);
  }

  public static DeviceConfigRepository proxyProvideDeviceConfigRepository(DataModule instance,
      DeviceConfigSharedPrefs deviceConfigSharedPrefs) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideDeviceConfigRepository(deviceConfigSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
