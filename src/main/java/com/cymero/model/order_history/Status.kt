/*
 * Pairs each order status with the string resource used as its display title. Several statuses
 * share one title, so a title alone cannot tell which status produced it.
 */
package com.cymero.model.order_history

import androidx.annotation.StringRes
import ru.cymero.kfc_delivery.R

enum class Status(@StringRes val title: Int) {
    COLLECTED(R.string.order_history_status_collected),
    PAYMENT_PENDING(R.string.order_history_payment_processing),
    /**
     * CREATED, PAYMENT_PENDING and PAYMENT_PROCESSING all show the same payment-processing text.
     */
    CREATED(R.string.order_history_payment_processing),
    /**
     * COOKING_PENDING and PROCESSING both show the paid text.
     */
    COOKING_PENDING(R.string.order_history_status_paid),
    PROCESSING(R.string.order_history_status_paid),
    /**
     * ABANDONED and UNPAID both show the unpaid text.
     */
    ABANDONED(R.string.order_history_status_unpaid),
    UNPAID(R.string.order_history_status_unpaid),
    COOKING(R.string.order_history_status_cooking),
    READY(R.string.order_history_status_ready),
    TAKEN(R.string.order_history_status_taken),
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
    CANCELED(R.string.order_history_status_canceled),
    /**
     * UNREFUNDED shows the same text as CANCELED.
     */
    UNREFUNDED(R.string.order_history_status_canceled);
}
