package com.cymero.data.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendUrlsInitializer_Factory implements Factory<BackendUrlsInitializer> {
  /**
   * get() throws on every call, so requesting BackendUrlsInitializer from this factory never
   * yields an instance.
   */
  @Override
  public final BackendUrlsInitializer get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
