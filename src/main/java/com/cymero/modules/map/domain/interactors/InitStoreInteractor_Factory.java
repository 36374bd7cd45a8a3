/*
 * Supplies InitStoreInteractor instances, which need no dependencies, through one shared factory
 * object kept in a nested holder class.
 */
package com.cymero.modules.map.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitStoreInteractor_Factory implements Factory {
  @Override
  public final Object get() {
    // Each call returns a new interactor; only the factory itself is shared.
    return new InitStoreInteractor();
  }

  public static InitStoreInteractor_Factory create() {
    // The holder's static field is set when the holder class is first initialized, so the shared
    // factory is created on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final InitStoreInteractor_Factory INSTANCE = new InitStoreInteractor_Factory();
  }
}
