/*
 * Names one payment choice by its provider and method identifiers, for the "payments" list of
 * CartFillRequestDto, and also carries an amount field in the JSON body.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName

class CartPaymentUpdate(
    @SerializedName("providerId")
    private val providerId: String?,
    @SerializedName("methodId")
    private val methodId: String?
) {
    /**
     * Every instance built by this constructor sets this to 0, and no code here changes it, so the
     * serialized amount is 0 for each payment.
     */
    @SerializedName("amount")
    private val amount: Int? = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartPaymentUpdate) return false

        if (providerId != other.providerId) return false
        if (methodId != other.methodId) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = providerId.hashCode()
        result = 31 * result + methodId.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartPaymentUpdate(providerId=$providerId, methodId=$methodId, amount=$amount)"
    }
}
