/*
 * Registers a Dagger Factory for the feedback repository implementation; it takes no providers, so
 * it has nothing to store.
 */
package com.cymero.modules.rateorder.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedbackRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
