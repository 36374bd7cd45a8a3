/*
 * Keeps one process-wide boolean in memory only, false after every process start.
 */
package com.cymero.data.memory_storage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoyaltyToDeliveryMemoryStorage @Inject constructor() {
    var loyaltyToDelivery: Boolean = false
}
