/*
 * Answers whether the device has location turned on.
 */
package com.cymero.utils.location

interface LocationChecker {
    fun isLocationEnabled(): Boolean
}
