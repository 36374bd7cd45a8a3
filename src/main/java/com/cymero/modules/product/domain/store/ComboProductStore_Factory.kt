/*
 * Supplies ComboProductStore instances built from the reducer provider, the shared companion
 * initial state and RxJava's Schedulers.single() single worker thread.
 */
package com.cymero.modules.product.domain.store

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.reactivex.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ComboProductStore_Factory(
  private val reducerProvider: ComboProductReducer_Factory
) : Factory<ComboProductStore> {
  /**
   * Each call creates a new store with a new reducer from the provider.
   */
  override fun get(): ComboProductStore =
      ComboProductStore(reducerProvider.get(), ComboProductStore.initialState,
      Schedulers.single())
}
