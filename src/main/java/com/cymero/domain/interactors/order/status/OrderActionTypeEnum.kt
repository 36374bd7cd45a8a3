/*
 * Pairs each constant with a fixed type string, for example CANCEL with checkout.cancel.
 */
package com.cymero.domain.interactors.order.status

enum class OrderActionTypeEnum(val type: String) {
    CANCEL("checkout.cancel"),
    RESCHEDULE("checkout.reschedule")
}
