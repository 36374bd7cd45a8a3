/*
 * Dagger factory for MemoryStorage with no dependencies; create yields one shared factory
 * instance, and get builds a separate MemoryStorage each time it is called.
 */
package com.cymero.data.memory_storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemoryStorage_Factory implements Factory {
  public static final class InstanceHolder {
    public static final MemoryStorage_Factory INSTANCE = new MemoryStorage_Factory();
  }

  @Override
  public final Object get() {
    // Not cached by this factory.
    return new MemoryStorage();
  }

  public static MemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
