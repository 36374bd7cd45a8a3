/*
 * Value holder for one store service: its type, whether it is available now, and its regular
 * schedules.
 */
package com.cymero.data.room.stores

data class ServiceEntity(
    val serviceType: String,
    val availableNow: Boolean,
    val regular: RegularEntity,
    val regularDaily: List<DailyEntity>,
)
