/*
 * Builds a TimeSelectInteractor from a time-select repository and a cart repository on each get()
 * call.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory(
  val `module`: InteractorsModule,
  val `timeSelectRepository`: Provider<TimeSelectRepository>,
  val `cartRepository`: Provider<CartRepository>
) : Factory<Any> {
  /**
   * Uses the same constructor and argument order as
   * InteractorsModule.provideRescheduleTimeSelectInteractor. The result is typed Any, so callers
   * must cast it.
   */
  public override fun `get`(): Any {
    val timeSelect = timeSelectRepository.get()
    val cart = cartRepository.get()
    return TimeSelectInteractor(timeSelect, cart)
  }
}
