/*
 * Carries a delivery JSON object of twelve nullable fields, all filled by Gson through reflection.
 * Two of them are nested DTOs: DeliveryAddress, whose equality rests on its address string, and
 * Logistics. equals walks the fields in declaration order and stops at the first mismatch.
 * hashCode folds the same fields in the same order with the factor 31, so a field changed in
 * equals must be changed in hashCode too. toString emits every field in that order.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class Delivery {
    @SerializedName("deliveryTime")
    private var deliveryTime: String? = null

    @SerializedName("storeId")
    private var storeId: String? = null

    @SerializedName("deliveryCost")
    private var deliveryCost: kotlin.Int? = null

    @SerializedName("deliveryAddress")
    private var deliveryAddress: DeliveryAddress? = null

    @SerializedName("logistics")
    private var logistics: Logistics? = null

    @SerializedName("serviceType")
    private var serviceType: String? = null

    @SerializedName("type")
    private var type: String? = null

    /**
     * inactive and now are boxed Boolean?, so a key absent from the JSON stays null, and equals
     * treats null as different from false.
     */
    @SerializedName("inactive")
    private var inactive: kotlin.Boolean? = null

    @SerializedName("inactiveCode")
    private var inactiveCode: String? = null

    @SerializedName("inactiveReason")
    private var inactiveReason: String? = null

    @SerializedName("now")
    private var now: kotlin.Boolean? = null

    @SerializedName("customerComment")
    private var customerComment: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Delivery) return false
        val delivery: Delivery = other
        if (deliveryTime != delivery.deliveryTime) return false
        if (storeId != delivery.storeId) return false
        if (deliveryCost != delivery.deliveryCost) return false
        // The nested address comparison defers to DeliveryAddress.equals, which looks only at its
        // address text.
        if (deliveryAddress != delivery.deliveryAddress) return false
        if (logistics != delivery.logistics) return false
        if (serviceType != delivery.serviceType) return false
        if (type != delivery.type) return false
        if (inactive != delivery.inactive) return false
        if (inactiveCode != delivery.inactiveCode) return false
        if (inactiveReason != delivery.inactiveReason) return false
        if (now != delivery.now) return false
        if (customerComment != delivery.customerComment) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // Worked example: with only deliveryCost = 5 set, the fold gives 0, 0, then 5. Each of the
        // nine later fields multiplies by 31 and adds 0, ending at 5 * 31^9, which exceeds Int
        // range and wraps.
        result = (if (deliveryTime != null) deliveryTime.hashCode() else 0)
        result = 31 * result + (if (storeId != null) storeId.hashCode() else 0)
        result = 31 * result + (if (deliveryCost != null) deliveryCost.hashCode() else 0)
        result = 31 * result + (if (deliveryAddress != null) deliveryAddress.hashCode() else 0)
        result = 31 * result + (if (logistics != null) logistics.hashCode() else 0)
        result = 31 * result + (if (serviceType != null) serviceType.hashCode() else 0)
        result = 31 * result + (if (type != null) type.hashCode() else 0)
        result = 31 * result + (if (inactive != null) inactive.hashCode() else 0)
        result = 31 * result + (if (inactiveCode != null) inactiveCode.hashCode() else 0)
        result = 31 * result + (if (inactiveReason != null) inactiveReason.hashCode() else 0)
        result = 31 * result + (if (now != null) now.hashCode() else 0)
        result = 31 * result + (if (customerComment != null) customerComment.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        // The builder is extended over several statements, but the text equals one chain: each
        // label followed by its value, nulls shown as null, closed by a parenthesis.
        val builder = StringBuilder("Delivery(deliveryTime=").append(deliveryTime).append(", storeId=").append(storeId).append(", deliveryCost=")
        builder.append(deliveryCost)
        builder.append(", deliveryAddress=")
        builder.append(deliveryAddress)
        builder.append(", logistics=")
        builder.append(logistics)
        builder.append(", serviceType=")
        builder.append(serviceType)
        builder.append(", type=")
        builder.append(type)
        builder.append(", inactive=")
        builder.append(inactive)
        builder.append(", inactiveCode=")
        builder.append(inactiveCode).append(", inactiveReason=").append(inactiveReason).append(", now=")
        return builder.append(now).append(", customerComment=").append(customerComment).append(")").toString()
    }
}
