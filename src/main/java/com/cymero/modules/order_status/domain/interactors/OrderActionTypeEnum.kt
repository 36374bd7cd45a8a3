/*
 * Names the cancel and reschedule actions by fixed strings, comparable with OrderActionType.type.
 */
package com.cymero.modules.order_status.domain.interactors

enum class OrderActionTypeEnum(val type: String) {
    CANCEL("checkout.cancel"),
    RESCHEDULE("checkout.reschedule")
}
