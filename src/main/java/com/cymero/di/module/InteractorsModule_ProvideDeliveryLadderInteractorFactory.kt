/*
 * Builds a DeliveryLadderInteractorImpl from a cart repository and a config repository, each taken
 * from its provider whenever get() runs.
 */
package com.cymero.di.module

import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractorImpl
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideDeliveryLadderInteractorFactory(
  val `module`: InteractorsModule,
  val `cartRepository`: Provider<CartRepository>,
  val `configRepository`: Provider<ConfigRepository>
) : Factory<Any> {
  /**
   * Nothing is cached here. Every call returns a new interactor typed as Any, so consumers must
   * cast it.
   */
  public override fun `get`(): Any {
    val cart = cartRepository.get()
    val config = configRepository.get()
    return DeliveryLadderInteractorImpl(cart, config)
  }
}
