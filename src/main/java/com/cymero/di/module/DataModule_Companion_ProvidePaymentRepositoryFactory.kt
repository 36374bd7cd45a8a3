/*
 * Builds a PaymentRepositoryImpl for Dagger from eight dependencies. Six arrive as Provider
 * fields. The mapper and the error processor arrive as their generated factory classes and are
 * stored as Provider fields, so get() reads all eight the same way. Each call resolves all eight
 * once, in argument order, and returns a new repository, so two calls give two instances.
 */
package com.cymero.di.module

import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor_Factory
import com.cymero.modules.payment.data.mappers.PaymentMapper
import com.cymero.modules.payment.data.mappers.PaymentMapper_Factory
import com.cymero.modules.payment.data.repositories.PaymentRepositoryImpl
import com.cymero.modules.payment.utils.CheckoutUUIDHelper
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.PaymentApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The mapper and error processor constructor parameters are not fields themselves; only the two
 * properties below keep them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvidePaymentRepositoryFactory(
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val paymentApi: Provider<PaymentApi>,
        @JvmField val checkoutApi: Provider<CheckoutApi>,
        paymentMapper: PaymentMapper_Factory,
        paymentErrorProcessor: PaymentErrorProcessor_Factory,
        @JvmField val activeOrdersByCheckoutSharedPrefs: Provider<ActiveOrdersByCheckoutSharedPrefs>,
        @JvmField val activeOrderManager: Provider<ActiveOrderManager>,
        @JvmField val checkoutUUIDHelper: Provider<CheckoutUUIDHelper>
) : Factory<Any> {
    /**
     * These fields are assigned without a cast, so get() sees the generated factories only through
     * the Provider interface. The same holds for the error processor field below.
     */
    @JvmField val paymentMapper: Provider<PaymentMapper> = paymentMapper
    @JvmField val paymentErrorProcessor: Provider<PaymentErrorProcessor> = paymentErrorProcessor

    /**
     * All eight lookups complete before construction, so a failing provider leaves no half-built
     * repository. The value is returned as Any.
     */
    override fun get(): Any {
        val repository = serviceDataRepository.get()
        val api = paymentApi.get()
        val checkout = checkoutApi.get()
        val mapper = paymentMapper.get()
        val processor = paymentErrorProcessor.get()
        val prefs = activeOrdersByCheckoutSharedPrefs.get()
        val manager = activeOrderManager.get()
        val helper = checkoutUUIDHelper.get()
        // Arguments follow the fetch order one to one. A new dependency must go at the same
        // position in the constructor and in this call.
        return PaymentRepositoryImpl(repository, api, checkout, mapper, processor, prefs, manager, helper)
    }
}
