/*
 * Builds an UnavailableDishesRepositoryImpl from a database, a mapper, a cart rebuilder and a cart
 * error processor, each fetched from its own Provider when get() runs.
 */
package com.cymero.di.module

import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.repositories.UnavailableDishesRepositoryImpl
import com.cymero.data.room.Database
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideUnavailableDishesRepositoryFactory(
  val `database`: Provider<Database>,
  val `unavailableDishesMapper`: Provider<UnavailableDishesMapper>,
  val `cartRebuilder`: Provider<CartRebuilder>,
  val `cartErrorProcessor`: Provider<CartErrorProcessor>
) : Factory<Any> {
  /**
   * Returns Any because the class implements Factory<Any>, so a caller that needs the repository
   * type has to cast it. Each call creates a new instance.
   */
  public override fun `get`(): Any {
    val db = `database`.get()
    val mapper = `unavailableDishesMapper`.get()
    val rebuilder = `cartRebuilder`.get()
    val processor = `cartErrorProcessor`.get()
    return UnavailableDishesRepositoryImpl(db, mapper, rebuilder, processor)
  }
}
