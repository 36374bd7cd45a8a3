/*
 * Dagger factory for CartInitializer: each get() resolves eight dependencies and passes them to
 * DataModule's companion provider. Six of them arrive as Provider values. The two mappers arrive
 * as their own factory classes and are stored under Provider types, so get() can resolve all eight
 * the same way.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper_Factory
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper_Factory
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.network.api.DeliveryV2Api
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideCartInitializerFactory(
    val cartApi: Provider<CartApi>,
    val deliveryV2Api: Provider<DeliveryV2Api>,
    val database: Provider<Database>,
    val cartMapper: Provider<CartMapper>,
    deliveryMapper: DeliveryMapper_Factory,
    chosenPaymentMapper: ChosenPaymentMapper_Factory,
    val serviceDataRepository: Provider<ServiceDataRepository>,
    val defaultStoreInteractor: Provider<DefaultStoreInteractor>
) : Factory<Any?> {

    /**
     * Reinterprets the DeliveryMapper factory as a provider of DeliveryMapper. The constructor
     * parameter and this property share a name; the initializer reads the parameter, while get()
     * reads the property.
     */
    val deliveryMapper: Provider<DeliveryMapper> = deliveryMapper as Provider<DeliveryMapper>
    /**
     * The payment mapper factory gets the same treatment, stored as a provider of the cart
     * module's ChosenPaymentMapper.
     */
    val chosenPaymentMapper: Provider<ChosenPaymentMapper> = chosenPaymentMapper as Provider<ChosenPaymentMapper>

    /**
     * Arguments are positional and match provideCartInitializer's parameter order; the CartApi and
     * DeliveryV2Api here are the network package types.
     */
    override fun get() =
        DataModule.provideCartInitializer(cartApi.get(),
            deliveryV2Api.get(), database.get(), cartMapper.get(), deliveryMapper.get(),
            chosenPaymentMapper.get(), serviceDataRepository.get(), defaultStoreInteractor.get())
}
