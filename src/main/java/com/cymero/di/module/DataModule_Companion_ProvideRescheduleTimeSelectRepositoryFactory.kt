/*
 * Builds a RescheduleTimeSelectRepositoryImpl for Dagger from the delivery API, a time select
 * mapper, the order status repository, the service data repository and the database. Building it
 * therefore also requires an order status repository to be provided. Each get() resolves the five
 * values once and returns a new instance.
 */
package com.cymero.di.module

import com.cymero.data.mappers.TimeSelectMapper
import com.cymero.data.mappers.TimeSelectMapper_Factory
import com.cymero.data.repositories.time_select.RescheduleTimeSelectRepositoryImpl
import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository
import com.cymero.network.api.DeliveryV2Api

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The time select mapper arrives as its generated factory and is kept only through the cast field
 * below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideRescheduleTimeSelectRepositoryFactory(
        @JvmField val deliveryV2Api: Provider<DeliveryV2Api>,
        timeSelectMapper: TimeSelectMapper_Factory,
        @JvmField val orderStatusRepository: Provider<OrderStatusRepository>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val database: Provider<Database>
) : Factory<Any> {
    /**
     * Because generic types are erased, this cast checks only that the object is a Provider. The
     * mapper type is checked when get() reads the value.
     */
    @JvmField val timeSelectMapper: Provider<TimeSelectMapper> = timeSelectMapper as Provider<TimeSelectMapper>

    override fun get(): Any {
        val api = deliveryV2Api.get()
        val mapper = timeSelectMapper.get()
        val statusRepository = orderStatusRepository.get()
        val dataRepository = serviceDataRepository.get()
        val db = database.get()
        // Returned as Any. The arguments follow the fetch order.
        return RescheduleTimeSelectRepositoryImpl(api, mapper, statusRepository, dataRepository, db)
    }
}
