/*
 * Singleton of session values kept in memory and reset on each process start.
 */
package com.cymero.data.memory_storage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemoryStorage @Inject constructor() {
    /**
     * Volatile makes a write on one thread visible to reads on others; the other fields lack this.
     */
    @Volatile
    var enabled: Boolean = false

    var promoCode: String = ""

    var isFirstLaunchAfterUpdate: Boolean = false

    var mainActivityStarted: Boolean = false
}
