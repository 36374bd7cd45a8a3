package com.cymero.domain.repositories

/**
 * The user data kept on the device.
 */
interface UserDataRepository {
    /** Keeps the receipt email on the device. */
    fun setBillingEmail(email: String)
}
