/*
 * Holds one payment choice as Gson reads it from JSON: each property is filled from the key named
 * in its SerializedName annotation and stays null when that key is absent. The hand-written equals
 * and hashCode cover all seven properties, so two options match only when provider, method and
 * nested data all agree, which lets instances serve as set members or map keys.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.payment.response.PaymentOptionsFieldDto

class PaymentOption {
    @SerializedName(value = "providerId")
    val providerId: String? = null

    @SerializedName(value = "providerName")
    val providerName: String? = null

    @SerializedName(value = "methodType")
    val methodType: String? = null

    @SerializedName(value = "methodId")
    val methodId: String? = null

    @SerializedName(value = "methodName")
    val methodName: String? = null

    /**
     * Compared by entry content, so key order in the JSON does not affect equality.
     */
    @SerializedName(value = "methodOptions")
    val methodOptions: Map<String, String>? = null

    @SerializedName(value = "fields")
    val fields: List<PaymentOptionsFieldDto>? = null

    override fun toString(): String {
        return "PaymentOption(providerId=$providerId, providerName=$providerName, methodType=$methodType, methodId=$methodId, methodName=$methodName, methodOptions=$methodOptions, fields=$fields)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOption) return false
        if (providerId != other.providerId) return false
        if (providerName != other.providerName) return false
        if (methodType != other.methodType) return false
        if (methodId != other.methodId) return false
        if (methodName != other.methodName) return false
        if (methodOptions != other.methodOptions) return false
        // List equality goes element by element and in order, relying on the element type's own
        // equals.
        if (fields != other.fields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = providerId?.hashCode() ?: 0
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (methodType?.hashCode() ?: 0)
        result = 31 * result + (methodId?.hashCode() ?: 0)
        result = 31 * result + (methodName?.hashCode() ?: 0)
        result = 31 * result + (methodOptions?.hashCode() ?: 0)
        result = 31 * result + (fields?.hashCode() ?: 0)
        return result
    }
}
