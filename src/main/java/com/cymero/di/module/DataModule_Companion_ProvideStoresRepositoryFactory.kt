/*
 * Builds a StoresRepositoryImpl for Dagger from eleven dependencies: two network APIs, the service
 * data repository, the database, a stores mapper, the cart initializer and error processor,
 * analytics, two interactors, and a shared preference for the selected delivery service. Ten
 * arrive as Provider fields. The mapper arrives as its generated factory and is exposed through a
 * cast Provider field. Each get() resolves all eleven once, in argument order, and returns a new
 * repository typed Any.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.map.data.mappers.StoresMapper
import com.cymero.modules.map.data.mappers.StoresMapper_Factory
import com.cymero.modules.map.data.repositories.stores.StoresRepositoryImpl
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.StoreApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The stores mapper constructor parameter is not a field; only the cast property below keeps it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideStoresRepositoryFactory(
        @JvmField val storeApi: Provider<StoreApi>,
        @JvmField val deliveryV2Api: Provider<DeliveryV2Api>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val database: Provider<Database>,
        storesMapper: StoresMapper_Factory,
        @JvmField val cartInitializer: Provider<CartInitializer>,
        @JvmField val cartErrorProcessor: Provider<CartErrorProcessor>,
        @JvmField val analyticsService: Provider<AnalyticsService>,
        @JvmField val defaultStoreInteractor: Provider<DefaultStoreInteractor>,
        @JvmField val allowLoyaltyDeliveryInteractor: Provider<AllowLoyaltyDeliveryInteractor>,
        @JvmField val selectedDeliveryServiceSharedPref: Provider<SelectedDeliveryServiceSharedPref>
) : Factory<Any> {
    /**
     * Generics are erased, so this cast verifies only that the argument is a Provider. A wrong
     * mapper type would fail in get(), when the value is read as a StoresMapper.
     */
    @JvmField val storesMapper: Provider<StoresMapper> = storesMapper as Provider<StoresMapper>

    /**
     * Every lookup runs before the constructor, so a provider that throws stops the build before
     * any repository exists.
     */
    override fun get(): Any {
        val api = storeApi.get()
        val deliveryApi = deliveryV2Api.get()
        val repository = serviceDataRepository.get()
        val db = database.get()
        val mapper = storesMapper.get()
        val initializer = cartInitializer.get()
        val processor = cartErrorProcessor.get()
        val service = analyticsService.get()
        val storeInteractor = defaultStoreInteractor.get()
        val loyaltyInteractor = allowLoyaltyDeliveryInteractor.get()
        val pref = selectedDeliveryServiceSharedPref.get()
        // The eleven positional arguments match the fetch order exactly. Adding a dependency means
        // changing the repository's parameter list, this call and this factory's constructor at
        // the same position.
        return StoresRepositoryImpl(api, deliveryApi, repository, db, mapper, initializer, processor, service,
                storeInteractor, loyaltyInteractor, pref)
    }
}
