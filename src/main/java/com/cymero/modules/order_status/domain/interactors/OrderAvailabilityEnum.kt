/*
 * Two-valued order availability flag; no third state exists.
 */
package com.cymero.modules.order_status.domain.interactors

enum class OrderAvailabilityEnum {
    AVAILABLE,
    NOT_AVAILABLE
}
