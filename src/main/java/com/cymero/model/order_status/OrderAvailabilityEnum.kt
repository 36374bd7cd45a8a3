/*
 * A two-valued flag marking an order as available or unavailable.
 */
package com.cymero.model.order_status

enum class OrderAvailabilityEnum {
    AVAILABLE, NOT_AVAILABLE
}
