package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Discounts {

    /**
     * This field is private and is never read here outside equals, hashCode and toString.
     */
    @SerializedName("amount")
    private val amount: Int? = null

    @SerializedName("cartDiscountId")
    val cartDiscountId: Int? = null

    @SerializedName("discount")
    val discount: Discount? = null

    @SerializedName("promocode")
    val promocode: String? = null

    @SerializedName("inactiveCode")
    val inactiveCode: String? = null

    /**
     * The Kotlin name differs from the JSON key, so renaming the property leaves parsing
     * unchanged, while changing the key string changes which JSON field is read.
     */
    @SerializedName("promocodeStatus")
    val promoCodeStatus: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discounts) return false

        if (amount != other.amount) return false
        if (cartDiscountId != other.cartDiscountId) return false
        if (discount != other.discount) return false
        if (promocode != other.promocode) return false
        if (inactiveCode != other.inactiveCode) return false
        if (promoCodeStatus != other.promoCodeStatus) return false

        return true
    }

    /**
     * A null discount adds 0 at its step, and so does a Discount whose fields are all null, so the
     * two hash alike while equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (cartDiscountId?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (promocode?.hashCode() ?: 0)
        result = 31 * result + (inactiveCode?.hashCode() ?: 0)
        result = 31 * result + (promoCodeStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Discounts(amount=$amount, cartDiscountId=$cartDiscountId, discount=$discount, promocode=$promocode, inactiveCode=$inactiveCode, promoCodeStatus=$promoCodeStatus)"
    }
}
