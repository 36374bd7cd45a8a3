/*
 * Collapses backend order Status values into the smaller SimpleOrderStatus set. The delivery flag
 * is used only to split the READY case. Most constants map one-to-one by name, and the rest merge
 * several backend states into one.
 */
package com.cymero.modules.order_status.data.mappers

import com.cymero.model.order_history.Status
import com.cymero.model.order_status.SimpleOrderStatus
import javax.inject.Inject

class SimpleOrderStatusMapper @Inject constructor() {

    companion object {
        /**
         * Lives in the companion, so callers use it without an injected instance. The when has no
         * else branch, so a new Status constant stops compilation until it is mapped here.
         */
        fun toSimpleStatus(isDelivery: Boolean, status: Status): SimpleOrderStatus {
            return when (status) {
                Status.CREATED -> SimpleOrderStatus.CREATED
                Status.UNPAID -> SimpleOrderStatus.UNPAID
                Status.PAYMENT_PROCESSING -> SimpleOrderStatus.PAYMENT_PROCESSING
                // Pending and processing payments merge into PAYMENT_PROCESSING, and ABANDONED
                // below falls back to UNPAID.
                Status.PAYMENT_PENDING -> SimpleOrderStatus.PAYMENT_PROCESSING
                Status.ABANDONED -> SimpleOrderStatus.UNPAID
                Status.PROCESSING -> SimpleOrderStatus.PAID
                Status.ORDER_PROCESSING -> SimpleOrderStatus.ORDER_PROCESSING
                Status.COOKING_PENDING -> SimpleOrderStatus.PAID
                Status.COOKING -> SimpleOrderStatus.COOKING
                // For example, READY with isDelivery true yields IN_DELIVERY, while a pickup order
                // stays READY.
                Status.READY -> if (isDelivery) SimpleOrderStatus.IN_DELIVERY else SimpleOrderStatus.READY
                Status.COLLECTED -> SimpleOrderStatus.COLLECTED
                Status.TAKEN -> SimpleOrderStatus.TAKEN
                Status.PARTIALY_RETURNED -> SimpleOrderStatus.PARTIALY_RETURNED
                Status.RETURNED -> SimpleOrderStatus.RETURNED
                Status.ERROR -> SimpleOrderStatus.ERROR
                Status.COURIER_NOT_SET -> SimpleOrderStatus.COURIER_NOT_SET
                Status.WAIT_FOR_COURIER_APPROVEMENT -> SimpleOrderStatus.WAIT_FOR_COURIER_APPROVEMENT
                Status.COURIER_PAYMENT -> SimpleOrderStatus.COURIER_PAYMENT
                Status.COURIER_PAID_FOR_ORDER -> SimpleOrderStatus.COURIER_PAID_FOR_ORDER
                Status.IN_DELIVERY -> SimpleOrderStatus.IN_DELIVERY
                Status.CANCELED -> SimpleOrderStatus.CANCELED
                Status.UNREFUNDED -> SimpleOrderStatus.UNREFUNDED
            }
        }
    }
}
