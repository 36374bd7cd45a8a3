/*
 * Assembles DeliveryRepositoryImpl from twelve dependencies: two API interfaces, the database, two
 * mappers, shared interactors, shared preferences and the MapKit SearchManager. As soon as get()
 * runs, eleven of them are pulled from their providers in constructor order. The SearchManager is
 * instead wrapped in a lazy holder and is not requested at that point. The two mapper factories
 * are kept under Provider types, so get() reads them like every other dependency, and each get()
 * call builds a new repository with its own lazy search manager holder.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper_Factory
import com.cymero.modules.cart.data.repositories.DeliveryRepositoryImpl
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.map.data.mappers.MyAddressesMapper
import com.cymero.modules.map.data.mappers.MyAddressesMapper_Factory
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.GeoApi
import com.yandex.mapkit.search.SearchManager

import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideDeliveryRepositoryFactory(
  geoApiProvider: Provider<GeoApi>,
  deliveryV2ApiProvider: Provider<DeliveryV2Api>,
  databaseProvider: Provider<Database>,
  deliveryMapperProvider: DeliveryMapper_Factory,
  myAddressesMapperProvider: MyAddressesMapper_Factory,
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>,
  cartInitializerProvider: Provider<CartInitializer>,
  cartErrorProcessorProvider: Provider<CartErrorProcessor>,
  searchManagerProvider: Provider<SearchManager>,
  defaultStoreInteractorProvider: Provider<DefaultStoreInteractor>,
  allowLoyaltyDeliveryInteractorProvider: Provider<AllowLoyaltyDeliveryInteractor>,
  selectedDeliveryServiceSharedPrefProvider: Provider<SelectedDeliveryServiceSharedPref>
) : Factory<Any> {

  @JvmField
  val geoApiProvider: Provider<GeoApi> = geoApiProvider

  @JvmField
  val deliveryV2ApiProvider: Provider<DeliveryV2Api> = deliveryV2ApiProvider

  @JvmField
  val databaseProvider: Provider<Database> = databaseProvider

  /**
   * Held as a Provider of DeliveryMapper, so get() calls it through the same interface as the
   * plain providers. The addresses mapper two fields below is handled the same way.
   */
  @JvmField
  val deliveryMapperProvider: Provider<DeliveryMapper> = deliveryMapperProvider as Provider<DeliveryMapper>

  @JvmField
  val myAddressesMapperProvider: Provider<MyAddressesMapper> = myAddressesMapperProvider as Provider<MyAddressesMapper>

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  @JvmField
  val cartInitializerProvider: Provider<CartInitializer> = cartInitializerProvider

  @JvmField
  val cartErrorProcessorProvider: Provider<CartErrorProcessor> = cartErrorProcessorProvider

  /**
   * Kept as a raw Provider rather than resolved when get() runs; get() turns it into a new Lazy
   * for each repository it builds.
   */
  @JvmField
  val searchManagerProvider: Provider<SearchManager> = searchManagerProvider

  @JvmField
  val defaultStoreInteractorProvider: Provider<DefaultStoreInteractor> = defaultStoreInteractorProvider

  @JvmField
  val allowLoyaltyDeliveryInteractorProvider: Provider<AllowLoyaltyDeliveryInteractor> = allowLoyaltyDeliveryInteractorProvider

  @JvmField
  val selectedDeliveryServiceSharedPrefProvider: Provider<SelectedDeliveryServiceSharedPref> = selectedDeliveryServiceSharedPrefProvider

  /**
   * If any of the directly resolved providers throws, the remaining ones are not reached and no
   * repository is built. The search manager provider is not called here, even when every other
   * provider succeeds.
   */
  override fun get(): Any {
    val geoApi = geoApiProvider.get()
    val deliveryV2Api = deliveryV2ApiProvider.get()
    val database = databaseProvider.get()
    val deliveryMapper = deliveryMapperProvider.get()
    val myAddressesMapper = myAddressesMapperProvider.get()
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    val cartInitializer = cartInitializerProvider.get()
    val cartErrorProcessor = cartErrorProcessorProvider.get()
    // DoubleCheck.lazy delays searchManagerProvider.get() until the repository first calls get()
    // on this Lazy. That first call is guarded against concurrent access, and its result is kept
    // for later calls on the same Lazy. Because each factory get() makes a new Lazy, two
    // repositories each trigger their own provider call.
    val searchManager: Lazy<SearchManager> = DoubleCheck.lazy(searchManagerProvider)
    val defaultStoreInteractor = defaultStoreInteractorProvider.get()
    val allowLoyaltyDeliveryInteractor = allowLoyaltyDeliveryInteractorProvider.get()
    val selectedDeliveryServiceSharedPref = selectedDeliveryServiceSharedPrefProvider.get()
    return DeliveryRepositoryImpl(geoApi, deliveryV2Api, database, deliveryMapper, myAddressesMapper, serviceDataRepository, cartInitializer, cartErrorProcessor, searchManager, defaultStoreInteractor, allowLoyaltyDeliveryInteractor, selectedDeliveryServiceSharedPref)
  }
}
