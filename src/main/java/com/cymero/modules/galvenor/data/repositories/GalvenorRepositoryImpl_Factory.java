package com.cymero.modules.galvenor.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalvenorRepositoryImpl_Factory implements Factory<GalvenorRepositoryImpl> {

  /**
   * No GalvenorRepositoryImpl can be obtained from this factory, so any binding that goes through
   * get() fails when it runs.
   */
  @Override
  public GalvenorRepositoryImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
