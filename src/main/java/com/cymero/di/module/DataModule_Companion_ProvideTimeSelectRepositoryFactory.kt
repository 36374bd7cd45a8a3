/*
 * Builds a TimeSelectRepositoryImpl for injection by taking each of its seven dependencies from a
 * provider or factory and passing them to the constructor in a fixed order. The mapper comes from
 * a concrete factory rather than a Provider, so its untyped result is cast before use.
 */
package com.cymero.di.module

import com.cymero.data.mappers.TimeSelectMapper
import com.cymero.data.mappers.TimeSelectMapper_Factory
import com.cymero.data.repositories.time_select.TimeSelectRepositoryImpl
import com.cymero.data.room.Database
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.network.api.DeliveryV2Api
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideTimeSelectRepositoryFactory(
  val `cartInitializer`: Provider<CartInitializer>,
  val `deliveryV2Api`: Provider<DeliveryV2Api>,
  val `database`: Provider<Database>,
  val `timeSelectMapper`: TimeSelectMapper_Factory,
  val `serviceDataRepository`: Provider<ServiceDataRepository>,
  val `cartErrorProcessor`: Provider<CartErrorProcessor>,
  val `cartRepository`: Provider<CartRepository>
) : Factory<Any> {
  /**
   * Every call constructs a new repository. Whether the seven dependencies are shared between
   * calls depends on what each provider returns.
   */
  public override fun `get`(): Any {
    val initializer = `cartInitializer`.get()
    val api = `deliveryV2Api`.get()
    val db = `database`.get()
    // The result of TimeSelectMapper_Factory.get() is cast here, so a value of any other type
    // throws ClassCastException before the repository is built.
    val mapper = `timeSelectMapper`.get() as TimeSelectMapper
    val dataRepository = `serviceDataRepository`.get()
    val processor = `cartErrorProcessor`.get()
    val cart = `cartRepository`.get()
    return TimeSelectRepositoryImpl(initializer, api, db, mapper, dataRepository, processor, cart)
  }
}
