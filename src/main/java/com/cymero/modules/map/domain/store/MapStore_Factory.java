/*
 * Supplies MapStore instances to the dependency graph. Each get call builds a new MapStore, and
 * create returns the one shared factory kept in InstanceHolder.
 */
package com.cymero.modules.map.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapStore_Factory implements Factory<MapStore> {
  @Override
  public MapStore get() {
    return new MapStore();
  }

  public static MapStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final MapStore_Factory INSTANCE = new MapStore_Factory();
  }
}
