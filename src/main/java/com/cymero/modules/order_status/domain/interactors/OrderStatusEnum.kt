/*
 * Lists each order status the backend can report, pairing it with the exact string it sends as
 * simpleStatus. The companion groups statuses into payment-success and payment-failure lists. It
 * also folds a raw status string into one of the six UIStatusEnum states, working on the string
 * directly, so no enum lookup is needed first.
 */
package com.cymero.modules.order_status.domain.interactors

/**
 * simpleStatus is the wire string. Matching against it is exact and case-sensitive, so
 * "PaymentConfirmed" only matches with its capital P.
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

    UNDEFINED("");

    companion object {
        /**
         * Builds a new list on each call. The two lists share no status, and some statuses, such
         * as CREATED and IN_DELIVERY, appear in neither.
         */
        fun getSuccessfulPaymentStatuses(): List<OrderStatusEnum> {
            return listOf(
                PAID,
                COOKING,
                PAYMENT_PROCESSING,
                READY,
                COLLECTED,
                COMPLETED,
                PAYMENT_CONFIRMED,
                COURIER_NOT_SET
            )
        }

        fun getFailedPaymentStatuses(): List<OrderStatusEnum> {
            return listOf(
                UNPAID,
                ERROR,
                CANCELLED,
                PARTIALY_RETURNED,
                RETURNED
            )
        }

        /**
         * Compares the raw string with each entry's simpleStatus: pre-cooking states become PAID,
         * courier payment becomes COOKING and delivery becomes READY. An unlisted string, such as
         * "completed" or "returned", reaches else and yields ERROR.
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
                IN_DELIVERY.simpleStatus -> UIStatusEnum.READY
                READY.simpleStatus -> UIStatusEnum.READY
                COLLECTED.simpleStatus -> UIStatusEnum.COLLECTED

                CANCELLED.simpleStatus -> UIStatusEnum.CANCELLED

                UNPAID.simpleStatus -> UIStatusEnum.ERROR

                ERROR.simpleStatus -> UIStatusEnum.ERROR
                UNDEFINED.simpleStatus -> UIStatusEnum.ERROR
                else -> UIStatusEnum.ERROR
            }
        }
    }
}
