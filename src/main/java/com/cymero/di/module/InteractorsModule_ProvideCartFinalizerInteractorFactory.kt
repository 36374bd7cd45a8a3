/*
 * Builds a CartFinalizerInteractorImpl from seven collaborators. Six come from Providers. The
 * customer updater comes from InteractorsModule_ProvideCustomerUpdaterInteractorFactory, whose
 * get() builds a new CustomerUpdaterInteractorImpl each time.
 */
package com.cymero.di.module

import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractor
import com.cymero.modules.cart.domain.interactors.cart_finalizer.CartFinalizerInteractorImpl
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher
import com.cymero.modules.menu.domain.repositories.MenuRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideCartFinalizerInteractorFactory(
  val `module`: InteractorsModule,
  val `cartInitializer`: Provider<CartInitializer>,
  val `cartRepository`: Provider<CartRepository>,
  val `customerUpdaterInteractor`: InteractorsModule_ProvideCustomerUpdaterInteractorFactory,
  val `menuRefresher`: Provider<MenuRefresher>,
  val `menuRepository`: Provider<MenuRepository>,
  val `cartRebuilder`: Provider<CartRebuilder>,
  val `cartErrorProcessor`: Provider<CartErrorProcessor>
) : Factory<Any> {
  /**
   * One call asks for a cart repository twice: once on the line below, and once more inside the
   * customer-updater factory through the provider that factory was given.
   */
  public override fun `get`(): Any {
    val initializer = cartInitializer.get()
    val cart = cartRepository.get()
    // That factory returns Any, so its result is cast here. A value that is not a
    // CustomerUpdaterInteractor throws ClassCastException at this line.
    val customerUpdater = customerUpdaterInteractor.get() as CustomerUpdaterInteractor
    val refresher = menuRefresher.get()
    val menu = menuRepository.get()
    val rebuilder = cartRebuilder.get()
    val processor = cartErrorProcessor.get()
    return CartFinalizerInteractorImpl(initializer, cart, customerUpdater, refresher, menu, rebuilder, processor)
  }
}
