/*
 * Supplies KFCAuthModuleBridge objects without dependencies; create() always returns the single
 * shared factory in INSTANCE, yet every get() still constructs a new bridge rather than reusing
 * one.
 */
package com.cymero.modules.authorization.kfc_bridge;

import dagger.internal.Factory;

public final class KFCAuthModuleBridge_Factory implements Factory<KFCAuthModuleBridge> {
  private static final KFCAuthModuleBridge_Factory INSTANCE = new KFCAuthModuleBridge_Factory();

  @Override
  public KFCAuthModuleBridge get() {
    return provideInstance();
  }

  public static KFCAuthModuleBridge provideInstance() {
    return new KFCAuthModuleBridge();
  }

  public static KFCAuthModuleBridge_Factory create() {
    return INSTANCE;
  }

  public static KFCAuthModuleBridge newKFCAuthModuleBridge() {
    return new KFCAuthModuleBridge();
  }
}
