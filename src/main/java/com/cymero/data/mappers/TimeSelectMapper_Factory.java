/*
 * Dagger factory that builds a TimeSelectMapper with no dependencies; create hands out one shared
 * factory, while get makes a fresh mapper on every call.
 */
package com.cymero.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimeSelectMapper_Factory implements Factory<TimeSelectMapper> {
  /**
   * The JVM initializes this nested holder, and so INSTANCE, on first use through create.
   */
  public static final class InstanceHolder {
    public static final TimeSelectMapper_Factory INSTANCE = new TimeSelectMapper_Factory();
  }

  @Override
  public final TimeSelectMapper get() {
    return new TimeSelectMapper();
  }

  public static TimeSelectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
