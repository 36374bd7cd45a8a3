package com.cymero.modules.galvenor.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GalvenorMapper_Factory implements Factory<GalvenorMapper> {
  /**
   * Each call builds a new GalvenorMapper, so callers that need one shared instance must keep it
   * themselves.
   */
  @Override
  public GalvenorMapper get() {
    return new GalvenorMapper();
  }

  /**
   * Returns the one shared factory instead of a new one, because the factory has no state and any
   * instance acts the same.
   */
  public static GalvenorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays building the factory until create() first reads INSTANCE, and the
   * class-loading rules of the JVM make that first build thread-safe.
   */
  public static final class InstanceHolder {
    public static final GalvenorMapper_Factory INSTANCE = new GalvenorMapper_Factory();
  }
}
