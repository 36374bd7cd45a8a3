package com.cymero.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TimeFormatUtil. It takes no dependencies, so one shared factory instance is used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeFormatUtil_Factory implements Factory<TimeFormatUtil> {
  @Override
  public TimeFormatUtil get() {
    return new TimeFormatUtil();
  }

  public static TimeFormatUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final TimeFormatUtil_Factory INSTANCE = new TimeFormatUtil_Factory();
  }
}
