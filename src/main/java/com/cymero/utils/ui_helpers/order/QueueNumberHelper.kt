package com.cymero.utils.ui_helpers.order

/**
 * Builds the order number label shown on history rows.
 */
object QueueNumberHelper {

    /**
     * The queue number wins; the delivery order number is used only when there is no queue number.
     * Both empty gives an empty string, so the caller can hide the label.
     */
    fun getQueueNumber(queueNumber: String, deliveryOrderNumber: String): String = when {
        queueNumber.isNotEmpty() -> "№ $queueNumber"
        deliveryOrderNumber.isNotEmpty() -> "№ $deliveryOrderNumber"
        else -> ""
    }
}
