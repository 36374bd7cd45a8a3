package com.cymero.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for IcalHelper. It takes no dependencies, so one shared factory instance is used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IcalHelper_Factory implements Factory<IcalHelper> {
  @Override
  public IcalHelper get() {
    return newInstance();
  }

  public static IcalHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IcalHelper newInstance() {
    return new IcalHelper();
  }

  private static final class InstanceHolder {
    private static final IcalHelper_Factory INSTANCE = new IcalHelper_Factory();
  }
}
