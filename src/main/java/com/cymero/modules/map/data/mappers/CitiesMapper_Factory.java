/*
 * Factory for the dependency-free CitiesMapper: get() makes a new mapper on each call, and
 * create() returns the single factory kept in InstanceHolder, initialized on first access.
 */
package com.cymero.modules.map.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CitiesMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new CitiesMapper();
  }

  public static CitiesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CitiesMapper_Factory INSTANCE = new CitiesMapper_Factory();
  }
}
