/*
 * Builds a CartRepositoryImpl from eleven dependencies, each reached through its own javax.inject
 * Provider. The constructor only stores the providers, so building the factory creates nothing.
 * All the work happens in get(), which asks every provider in turn and passes the results by
 * position to the repository constructor. The factory implements Dagger's Factory with type Any,
 * so whoever calls get() receives an untyped object and must treat it as the cart repository.
 */
package com.cymero.di.module

import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.room.Database
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.data.repositories.CartRepositoryImpl
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.utils.permissions.PermissionsHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Holds no state besides the providers. A new repository is constructed on every get() call, so
 * nothing here makes different callers share one cart repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideCartRepositoryFactory(
  cartApiProvider: Provider<CartApi>,
  databaseProvider: Provider<Database>,
  cartMapperProvider: Provider<CartMapper>,
  unavailableDishesMapperProvider: Provider<UnavailableDishesMapper>,
  cartInitializerProvider: Provider<CartInitializer>,
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>,
  permissionsHelperProvider: Provider<PermissionsHelper>,
  cartErrorProcessorProvider: Provider<CartErrorProcessor>,
  analyticsServiceProvider: Provider<AnalyticsService>,
  defaultStoreInteractorProvider: Provider<DefaultStoreInteractor>,
  brandsSharedPreferencesProvider: Provider<BrandsSharedPreferences>
) : Factory<Any> {

  @JvmField
  val cartApiProvider: Provider<CartApi> = cartApiProvider

  @JvmField
  val databaseProvider: Provider<Database> = databaseProvider

  @JvmField
  val cartMapperProvider: Provider<CartMapper> = cartMapperProvider

  @JvmField
  val unavailableDishesMapperProvider: Provider<UnavailableDishesMapper> = unavailableDishesMapperProvider

  @JvmField
  val cartInitializerProvider: Provider<CartInitializer> = cartInitializerProvider

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  @JvmField
  val permissionsHelperProvider: Provider<PermissionsHelper> = permissionsHelperProvider

  @JvmField
  val cartErrorProcessorProvider: Provider<CartErrorProcessor> = cartErrorProcessorProvider

  @JvmField
  val analyticsServiceProvider: Provider<AnalyticsService> = analyticsServiceProvider

  @JvmField
  val defaultStoreInteractorProvider: Provider<DefaultStoreInteractor> = defaultStoreInteractorProvider

  @JvmField
  val brandsSharedPreferencesProvider: Provider<BrandsSharedPreferences> = brandsSharedPreferencesProvider

  /**
   * Each provider is asked exactly once per call, in the same order as the repository's
   * constructor parameters. If any provider throws, the later ones are not called and no
   * repository is returned.
   */
  override fun get(): Any {
    val cartApi = cartApiProvider.get()
    val database = databaseProvider.get()
    val cartMapper = cartMapperProvider.get()
    val unavailableDishesMapper = unavailableDishesMapperProvider.get()
    val cartInitializer = cartInitializerProvider.get()
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    val permissionsHelper = permissionsHelperProvider.get()
    val cartErrorProcessor = cartErrorProcessorProvider.get()
    val analyticsService = analyticsServiceProvider.get()
    val defaultStoreInteractor = defaultStoreInteractorProvider.get()
    val brandsSharedPreferences = brandsSharedPreferencesProvider.get()
    // Arguments are matched by position to CartRepositoryImpl's constructor, so this list must
    // follow that signature's order.
    return CartRepositoryImpl(cartApi, database, cartMapper, unavailableDishesMapper, cartInitializer, serviceDataRepository, permissionsHelper, cartErrorProcessor, analyticsService, defaultStoreInteractor, brandsSharedPreferences)
  }
}
