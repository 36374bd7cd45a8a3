/*
 * Dagger factory for PushTokenMapper, which needs no dependencies; create returns a single shared
 * factory, and get constructs a new mapper each time.
 */
package com.cymero.data.mappers.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushTokenMapper_Factory implements Factory {
  public static final class InstanceHolder {
    public static final PushTokenMapper_Factory INSTANCE = new PushTokenMapper_Factory();
  }

  @Override
  public final Object get() {
    // No caching here: two get calls yield two separate mappers.
    return new PushTokenMapper();
  }

  public static PushTokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
