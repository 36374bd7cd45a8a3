/*
 * Builds a CartPromoCodeRepositoryImpl for Dagger from seven providers. One of them supplies
 * another repository, CartRepository, so a cart repository must be obtainable before this one can
 * be built. Each get() resolves all seven once and returns a new instance typed Any.
 */
package com.cymero.di.module

import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.cart.data.repositories.promocode.CartPromoCodeRepositoryImpl
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvidePromoCodeRepositoryFactory(
        @JvmField val cartApi: Provider<CartApi>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val memoryStorage: Provider<MemoryStorage>,
        @JvmField val cartInitializer: Provider<CartInitializer>,
        @JvmField val cartErrorProcessor: Provider<CartErrorProcessor>,
        @JvmField val cartRepository: Provider<CartRepository>,
        @JvmField val defaultStoreInteractor: Provider<DefaultStoreInteractor>
) : Factory<Any> {
    /**
     * All seven lookups run before the constructor. A provider that throws stops the build, and no
     * repository is created.
     */
    override fun get(): Any {
        val api = cartApi.get()
        val dataRepository = serviceDataRepository.get()
        val storage = memoryStorage.get()
        val initializer = cartInitializer.get()
        val processor = cartErrorProcessor.get()
        val cart = cartRepository.get()
        val interactor = defaultStoreInteractor.get()
        // The cart repository is passed second, ahead of the service data repository, although it
        // is fetched sixth. The constructor binds by argument position, not by fetch order.
        return CartPromoCodeRepositoryImpl(api, cart, dataRepository, storage, initializer, processor, interactor)
    }
}
