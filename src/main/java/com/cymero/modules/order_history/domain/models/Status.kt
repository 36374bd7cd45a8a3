/*
 * Lists the order statuses, each tied to the Android string resource used as its display label.
 */
package com.cymero.modules.order_history.domain.models

import com.cymero.R

/**
 * title holds an R.string resource id, not text, so it must be turned into text through a Context
 * or Resources before it is shown.
 */
enum class Status(val title: Int) {
    COLLECTED(R.string.order_history_status_collected),
    PAID(R.string.order_history_status_paid),
    CREATED(R.string.order_history_status_created),
    UNPAID(R.string.order_history_status_unpaid),
    COOKING(R.string.order_history_status_cooking),
    READY(R.string.order_history_status_ready),
    TAKEN(R.string.order_history_status_taken),
    /**
     * The constant names are what name() and valueOf() use, so renaming one changes which string
     * maps to it.
     */
    PARTIALY_RETURNED(R.string.order_history_partialy_returned),
    PAYMENT_PROCESSING(R.string.order_history_payment_processing),
    ORDER_PROCESSING(R.string.order_history_order_processing),
    RETURNED(R.string.order_history_order_returned),
    ERROR(R.string.order_history_status_error),
    COURIER_NOT_SET(R.string.order_history_status_courier_not_set),
    WAIT_FOR_COURIER_APPROVEMENT(R.string.order_history_status_wait_for_courier_approvement),
    COURIER_PAYMENT(R.string.order_history_status_courier_payment),
    COURIER_PAID_FOR_ORDER(R.string.order_history_status_courier_paid_for_order),
    IN_DELIVERY(R.string.order_history_status_in_delivery),
    CANCELED(R.string.order_history_status_canceled)
}
