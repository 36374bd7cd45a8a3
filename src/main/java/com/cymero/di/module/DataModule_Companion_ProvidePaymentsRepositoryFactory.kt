/*
 * Builds a PaymentMethodRepositoryImpl for Dagger from the cart API, the database, two mappers and
 * the service data repository. Each get() resolves each provider once and passes the values, in
 * fetch order, to a new repository instance typed Any.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper_Factory
import com.cymero.modules.cart.data.mappers.payment.PaymentMethodMapper
import com.cymero.modules.cart.data.repositories.payment.PaymentMethodRepositoryImpl
import com.cymero.network.api.CartApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The chosen payment mapper arrives as its generated factory and is kept only through the cast
 * field below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvidePaymentsRepositoryFactory(
        @JvmField val cartApi: Provider<CartApi>,
        @JvmField val database: Provider<Database>,
        @JvmField val paymentMethodMapper: Provider<PaymentMethodMapper>,
        chosenPaymentMapper: ChosenPaymentMapper_Factory,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>
) : Factory<Any> {
    /**
     * Generics are erased, so at runtime this cast checks only that the object is a Provider. A
     * wrong element type would fail in get(), where the value is read as a ChosenPaymentMapper,
     * and not here.
     */
    @JvmField val chosenPaymentMapper: Provider<ChosenPaymentMapper> = chosenPaymentMapper as Provider<ChosenPaymentMapper>

    override fun get(): Any {
        val api = cartApi.get()
        val db = database.get()
        val methodMapper = paymentMethodMapper.get()
        val chosenMapper = chosenPaymentMapper.get()
        val repository = serviceDataRepository.get()
        // Callers receive Any and cast it to the repository type they need.
        return PaymentMethodRepositoryImpl(api, db, methodMapper, chosenMapper, repository)
    }
}
