/*
 * Defines the known order status strings and reduces them to the six display stages of
 * UIStatusEnum. It also groups some statuses into successful and failed payment sets.
 */
package com.cymero.domain.interactors.order.status

/**
 * simpleStatus is the exact status string, and the lookup below compares it case-sensitively. So
 * "PaymentConfirmed" and "canceled" match only in exactly that spelling and casing.
 */
enum class OrderStatusEnum(val simpleStatus: String) {
    CREATED("created"),
    PAYMENT_PROCESSING("paymentProcessing"),
    UNPAID("unpaid"),
    PAID("paid"),
    COOKING("cooking"),
    READY("ready"),
    COLLECTED("collected"),
    CANCELLED("canceled"),
    ERROR("error"),
    COURIER_NOT_SET("courierNotSet"),
    WAIT_TO_COURIER_APPROVEMENT("waitForCourierApprovement"),
    COURIER_PAYMENT("courierPayment"),
    COURIER_PAID_FOR_ORDER("courierPaidForOrder"),
    IN_DELIVERY("inDelivery"),
    ORDER_PROCESSING("orderProcessing"),
    COMPLETED("completed"),
    PAYMENT_CONFIRMED("PaymentConfirmed"),
    PARTIALY_RETURNED("partialyReturned"),
    RETURNED("returned"),
    /**
     * Its empty simpleStatus means an empty input string matches UNDEFINED and maps to ERROR.
     */
    UNDEFINED("");

    companion object {
        /**
         * Matches on the raw string, so any unknown text falls to else. For example, "inDelivery"
         * gives READY, while "completed", "returned" and "PaymentConfirmed" have no branch and
         * yield ERROR.
         */
        fun getCircleStatusEnum(simpleStatus: String): UIStatusEnum {
            return when (simpleStatus) {
                CREATED.simpleStatus -> UIStatusEnum.PAID
                PAYMENT_PROCESSING.simpleStatus -> UIStatusEnum.PAID
                PAID.simpleStatus -> UIStatusEnum.PAID
                COURIER_NOT_SET.simpleStatus -> UIStatusEnum.PAID
                WAIT_TO_COURIER_APPROVEMENT.simpleStatus -> UIStatusEnum.PAID
                ORDER_PROCESSING.simpleStatus -> UIStatusEnum.PAID

                COOKING.simpleStatus -> UIStatusEnum.COOKING
                COURIER_PAYMENT.simpleStatus -> UIStatusEnum.COOKING
                COURIER_PAID_FOR_ORDER.simpleStatus -> UIStatusEnum.COOKING

                READY.simpleStatus -> UIStatusEnum.READY
                IN_DELIVERY.simpleStatus -> UIStatusEnum.READY

                COLLECTED.simpleStatus -> UIStatusEnum.COLLECTED

                CANCELLED.simpleStatus -> UIStatusEnum.CANCELLED

                UNPAID.simpleStatus -> UIStatusEnum.ERROR
                ERROR.simpleStatus -> UIStatusEnum.ERROR
                UNDEFINED.simpleStatus -> UIStatusEnum.ERROR

                else -> UIStatusEnum.ERROR
            }
        }

        /**
         * Each call builds a new list. CREATED, IN_DELIVERY and ORDER_PROCESSING are in neither
         * this list nor the failed one.
         */
        fun getSuccessfulPaymentStatuses() = listOf(
            PAID,
            COOKING,
            PAYMENT_PROCESSING,
            READY,
            COLLECTED,
            COMPLETED,
            PAYMENT_CONFIRMED,
            COURIER_NOT_SET
        )

        fun getFailedPaymentStatuses() = listOf(
            UNPAID,
            ERROR,
            CANCELLED,
            PARTIALY_RETURNED,
            RETURNED
        )
    }
}
