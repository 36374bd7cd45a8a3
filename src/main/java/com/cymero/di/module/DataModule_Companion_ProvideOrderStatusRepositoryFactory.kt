/*
 * Builds an OrderStatusRepositoryImpl for Dagger from six providers that are kept as public JVM
 * fields. Each get() call resolves every provider once, in field order, and passes the results to
 * a new repository, so this class caches nothing.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.modules.order_status.data.repositories.OrderStatusRepositoryImpl
import com.cymero.network.api.CheckoutApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideOrderStatusRepositoryFactory(
        @JvmField val checkoutApi: Provider<CheckoutApi>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val database: Provider<Database>,
        @JvmField val analyticsService: Provider<AnalyticsService>,
        @JvmField val orderMapper: Provider<OrderMapper>,
        @JvmField val orderHistoryErrorProcessor: Provider<OrderHistoryErrorProcessor>
) : Factory<Any> {
    /**
     * Every lookup finishes before the constructor runs, so a provider that throws leaves no
     * repository built. The result is typed Any, and callers must cast it.
     */
    override fun get(): Any {
        val api = checkoutApi.get()
        val repository = serviceDataRepository.get()
        val db = database.get()
        val service = analyticsService.get()
        val mapper = orderMapper.get()
        val processor = orderHistoryErrorProcessor.get()
        // The constructor takes the mapper before the analytics service, which is the reverse of
        // the fetch order above. Match each argument to the constructor's position, not to the
        // order of the locals.
        return OrderStatusRepositoryImpl(api, repository, db, mapper, service, processor)
    }
}
