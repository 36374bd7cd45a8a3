/*
 * Builds KFCGlobalRepositoryImpl from the database, the cart repository and the product
 * interactor, each drawn from its Provider when get() runs. Each call returns a new instance.
 * Whether the cart repository and interactor it receives are shared with other objects depends on
 * those providers, not on this factory.
 */
package com.cymero.di.module

import com.cymero.data.repositories.KFCGlobalRepositoryImpl
import com.cymero.data.room.Database
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideKFCBottomTabBarRepositoryFactory(
  databaseProvider: Provider<Database>,
  cartRepositoryProvider: Provider<CartRepository>,
  productInteractorProvider: Provider<ProductInteractor>
) : Factory<Any> {

  @JvmField
  val databaseProvider: Provider<Database> = databaseProvider

  @JvmField
  val cartRepositoryProvider: Provider<CartRepository> = cartRepositoryProvider

  @JvmField
  val productInteractorProvider: Provider<ProductInteractor> = productInteractorProvider

  override fun get(): Any {
    val database = databaseProvider.get()
    // Obtained through the CartRepository interface, so any binding for that type satisfies this
    // dependency.
    val cartRepository = cartRepositoryProvider.get()
    val productInteractor = productInteractorProvider.get()
    return KFCGlobalRepositoryImpl(database, cartRepository, productInteractor)
  }
}
