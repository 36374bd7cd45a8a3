/*
 * Dagger factory for BackendConfigMapper, which needs no dependencies. Each get() returns a new
 * mapper, while the factory itself is shared through create().
 */
package com.cymero.modules.config.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendConfigMapper_Factory implements Factory<BackendConfigMapper> {
  @Override
  public BackendConfigMapper get() {
    return new BackendConfigMapper();
  }

  public static BackendConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holder-class idiom: INSTANCE is built when create() first touches this class. JVM class
  // initialization makes that happen once, even across threads.
  public static final class InstanceHolder {
    public static final BackendConfigMapper_Factory INSTANCE = new BackendConfigMapper_Factory();
  }
}
