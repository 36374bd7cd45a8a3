/*
 * Builds a CartDeliveryInteractorImpl from a cart repository, a city interactor, an Android
 * Context and a stores repository, each fetched from its provider.
 */
package com.cymero.di.module

import android.content.Context
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractorImpl
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.map.domain.repositories.StoresRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideCartDeliveryInteractorFactory(
  val `module`: InteractorsModule,
  val `cartRepository`: Provider<CartRepository>,
  val `cityInteractor`: Provider<CityInteractor>,
  val `context`: Provider<Context>,
  val `storesRepository`: Provider<StoresRepository>
) : Factory<Any> {
  /**
   * The providers are queried in constructor-argument order, and every call returns a new
   * interactor. The Context is passed on exactly as its provider returns it.
   */
  public override fun `get`(): Any {
    val cart = cartRepository.get()
    val city = cityInteractor.get()
    val appContext = context.get()
    val stores = storesRepository.get()
    return CartDeliveryInteractorImpl(cart, city, appContext, stores)
  }
}
