/*
 * Holds six nullable order fields and defines value equality by hand, so instances with equal
 * fields compare equal and hash alike.
 */
package com.cymero.modules.order_status.domain.interactors

class RateOrderData(
    val storeTimezoneOffsetSeconds: Int?,
    val orderId: String?,
    val orderCreateDate: String?,
    val storeId: String?,
    val deliveryType: String?,
    val uniqueId: String?,
) {
    // Equality, hashing and text use the order id first, not the constructor order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateOrderData) return false
        // All six fields are compared, and null equals null, so two instances with every field
        // null are equal.
        return orderId == other.orderId &&
            orderCreateDate == other.orderCreateDate &&
            storeId == other.storeId &&
            storeTimezoneOffsetSeconds == other.storeTimezoneOffsetSeconds &&
            deliveryType == other.deliveryType &&
            uniqueId == other.uniqueId
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31. Reordering these lines changes the
        // hash values but keeps them consistent with equals.
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (orderCreateDate?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (storeTimezoneOffsetSeconds?.hashCode() ?: 0)
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RateOrderData(orderId=$orderId, orderCreateDate=$orderCreateDate, storeId=$storeId, " +
            "storeTimezoneOffsetSeconds=$storeTimezoneOffsetSeconds, deliveryType=$deliveryType, uniqueId=$uniqueId)"
}
