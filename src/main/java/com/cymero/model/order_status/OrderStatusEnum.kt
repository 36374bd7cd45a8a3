/*
 * Maps each order status to the exact string held in simpleStatus.
 */
package com.cymero.model.order_status

/**
 * The strings mix casing ("Processing" versus "paid"), so a case-sensitive match must use each
 * spelling exactly.
 */
enum class OrderStatusEnum(val simpleStatus: String) {
    PAYMENT_PROCESSING("paymentProcessing"),
    UNPAID("unpaid"),
    PAID("paid"),
    PROCESSING("Processing"),
    CREATED("Created"),
    PAYMENT_PENDING("PaymentPending"),
    COOKING("cooking"),
    READY("ready"),
    COLLECTED("collected"),
    /**
     * The constant is spelled CANCELLED, but its string is "canceled".
     */
    CANCELLED("canceled"),
    ERROR("error"),
    COURIER_NOT_SET("courierNotSet"),
    UNREFUNDED("unrefunded"),
    ABANDONED("Abandoned"),
    COOKING_PENDING("cookingPending"),    //ожидание приготовления
    IN_DELIVERY("InDelivery"),
    COMPLETED("completed"),
    PAYMENT_CONFIRMED("PaymentConfirmed"),
    PARTIALY_RETURNED("partialyReturned"),
    RETURNED("returned");

    /**
     * This companion is empty, but it still lets extension functions be declared on
     * OrderStatusEnum.Companion.
     */
    companion object
}
