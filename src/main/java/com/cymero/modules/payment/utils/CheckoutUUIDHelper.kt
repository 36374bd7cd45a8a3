/*
 * Creates a random UUID string for a checkout, commits it to the checkout UUID prefs under a fixed
 * key, and returns it.
 */
package com.cymero.modules.payment.utils

import com.cymero.data.shared_prefs.CheckoutUUIDPrefs
import java.util.UUID
import javax.inject.Inject

class CheckoutUUIDHelper @Inject constructor(val uuidPrefs: CheckoutUUIDPrefs) {

    fun generateUuid(): String {
        val uuidString: String = UUID.randomUUID().toString()
        uuidPrefs.putStringCommit("checkout_uuid_key", uuidString)
        return uuidString
    }
}
