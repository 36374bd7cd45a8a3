/*
 * Two-value availability flag, so a when over it is exhaustive with just these two branches.
 */
package com.cymero.domain.interactors.order.status

enum class OrderAvailabilityEnum {
    AVAILABLE,
    NOT_AVAILABLE
}
