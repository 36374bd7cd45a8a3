/*
 * Dagger factory for ChatMemoryStorage with no dependencies; create returns one shared factory
 * object, yet each get returns a new storage object.
 */
package com.cymero.data.memory_storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatMemoryStorage_Factory implements Factory {
  public static final class InstanceHolder {
    public static final ChatMemoryStorage_Factory INSTANCE = new ChatMemoryStorage_Factory();
  }

  @Override
  public final Object get() {
    // Each call runs the no-argument constructor again.
    return new ChatMemoryStorage();
  }

  public static ChatMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
