/*
 * Creates SettingsStorage with its no-argument constructor; with no dependencies, one shared
 * factory instance serves every caller.
 */
package com.cymero.modules.settings.data.memory_storage;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SettingsStorage_Factory implements Factory<SettingsStorage> {
  private static final SettingsStorage_Factory INSTANCE = new SettingsStorage_Factory();

  @Override
  public SettingsStorage get() {
    // Still returns a new SettingsStorage per call; sharing the factory does not share the
    // storage.
    return provideInstance();
  }

  public static SettingsStorage provideInstance() {
    return new SettingsStorage();
  }

  public static SettingsStorage_Factory create() {
    return INSTANCE;
  }

  public static SettingsStorage newSettingsStorage() {
    return new SettingsStorage();
  }
}
