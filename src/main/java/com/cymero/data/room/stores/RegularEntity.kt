/*
 * Start and end local times of a store's regular hours, kept as text.
 */
package com.cymero.data.room.stores

data class RegularEntity(
    val startTimeLocal: String,
    val endTimeLocal: String
)
