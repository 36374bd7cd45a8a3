/*
 * Builds a CustomerUpdaterInteractorImpl from a cart repository and a user repository, each
 * fetched from its provider on every get() call.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractorImpl
import com.cymero.modules.cart.domain.repositories.CartRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideCustomerUpdaterInteractorFactory(
  val `module`: InteractorsModule,
  val `cartRepository`: Provider<CartRepository>,
  val `userRepository`: Provider<UserRepository>
) : Factory<Any> {
  /**
   * InteractorsModule_ProvideCartFinalizerInteractorFactory calls this method directly and casts
   * the result to CustomerUpdaterInteractor, so each finalizer it builds gets its own updater.
   */
  public override fun `get`(): Any {
    val cart = cartRepository.get()
    val user = userRepository.get()
    return CustomerUpdaterInteractorImpl(cart, user)
  }
}
