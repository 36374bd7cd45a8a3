/*
 * Pairs each simplified order status with a string resource id for its title; several statuses
 * share the same title.
 */
package com.cymero.model.order_status

import androidx.annotation.StringRes
import ru.cymero.kfc_delivery.R

/**
 * The title is an Android string resource id, not text, so it must be resolved through resources
 * before display. Because titles repeat, a title cannot identify its status. For example, PAID and
 * CREATED both use accepted, and COLLECTED, TAKEN and PARTIALY_RETURNED all use collected.
 */
enum class SimpleOrderStatus(@StringRes val title: Int) {
    COLLECTED(R.string.order_status_progress_collected),
    PAID(R.string.order_status_progress_accepted),
    CREATED(R.string.order_status_progress_accepted),
    UNPAID(R.string.order_history_status_unpaid),
    COOKING(R.string.order_status_progress_cooking),
    READY(R.string.order_status_progress_ready),
    TAKEN(R.string.order_status_progress_collected),
    PARTIALY_RETURNED(R.string.order_status_progress_collected),
    PAYMENT_PROCESSING(R.string.order_history_payment_processing),
    ORDER_PROCESSING(R.string.order_history_order_processing),
    RETURNED(R.string.order_history_order_returned),
    ERROR(R.string.order_history_status_error),
    COURIER_NOT_SET(R.string.order_history_status_courier_not_set),
    WAIT_FOR_COURIER_APPROVEMENT(R.string.order_history_status_wait_for_courier_approvement),
    /**
     * COURIER_PAYMENT and COURIER_PAID_FOR_ORDER reuse COOKING's title.
     */
    COURIER_PAYMENT(R.string.order_status_progress_cooking),
    COURIER_PAID_FOR_ORDER(R.string.order_status_progress_cooking),
    IN_DELIVERY(R.string.order_status_progress_in_delivery),
    CANCELED(R.string.order_history_status_canceled),
    /**
     * UNREFUNDED reuses CANCELED's title.
     */
    UNREFUNDED(R.string.order_history_status_canceled)
}
