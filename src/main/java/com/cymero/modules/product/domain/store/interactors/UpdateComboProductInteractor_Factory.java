/*
 * Dagger factory for UpdateComboProductInteractor with no dependencies; create returns a single
 * shared factory, and get makes a new interactor each time.
 */
package com.cymero.modules.product.domain.store.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateComboProductInteractor_Factory implements Factory<UpdateComboProductInteractor> {
  public static UpdateComboProductInteractor_Factory create() {
    // Reading the holder's field triggers its class initialization, which the JVM performs once
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public UpdateComboProductInteractor get() {
    return new UpdateComboProductInteractor();
  }

  /**
   * Holder idiom: the instance is built only when create first touches this class.
   */
  public static final class InstanceHolder {
    public static final UpdateComboProductInteractor_Factory INSTANCE = new UpdateComboProductInteractor_Factory();
  }
}
