/*
 * Supplies MenuMemoryStorage, which has no dependencies. get constructs a new storage object each
 * time, so sharing one instance has to come from how the graph wraps this factory.
 */
package com.cymero.modules.menu.data.memory_storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuMemoryStorage_Factory implements Factory<MenuMemoryStorage> {
  @Override
  public MenuMemoryStorage get() {
    return new MenuMemoryStorage();
  }

  public static MenuMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder once, on first access through create, so every caller gets the
   * same factory object.
   */
  public static final class InstanceHolder {
    public static final MenuMemoryStorage_Factory INSTANCE = new MenuMemoryStorage_Factory();
  }
}
