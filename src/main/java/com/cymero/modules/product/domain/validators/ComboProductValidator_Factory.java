/*
 * Dagger factory for ComboProductValidator with no dependencies: create() hands out one shared
 * factory, and get() builds a new validator on every call.
 */
package com.cymero.modules.product.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ComboProductValidator_Factory implements Factory<ComboProductValidator> {
  public static ComboProductValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public ComboProductValidator get() {
    return new ComboProductValidator();
  }

  /**
   * The JVM initialises this nested holder only when it is first accessed, so the shared factory
   * is created lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ComboProductValidator_Factory INSTANCE = new ComboProductValidator_Factory();
  }
}
