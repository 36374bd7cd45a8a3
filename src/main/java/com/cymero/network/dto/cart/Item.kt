package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Item {

    @SerializedName("bonusPoints")
    val bonusPoints: Boolean? = null

    @SerializedName("discountAmount")
    val discountAmount: Int? = null

    @SerializedName("inactive")
    val inactive: Boolean? = null

    @SerializedName("inactiveCode")
    val inactiveCode: String? = null

    @SerializedName("inactiveReason")
    val inactiveReason: String? = null

    /**
     * This is a Long, unlike productId, which is an Int; its hash folds the high and low 32 bits
     * together, so a small id such as 5 hashes to 5.
     */
    @SerializedName("itemId")
    val itemId: Long? = null

    /**
     * The list is compared in order, element by element, and null elements are allowed.
     */
    @SerializedName("modifiers")
    val modifiers: List<Modifiers?>? = null

    @SerializedName("originalAmount")
    val originalAmount: Int? = null

    @SerializedName("price")
    val price: Price? = null

    @SerializedName("product")
    val product: Product? = null

    @SerializedName("productId")
    val productId: Int? = null

    @SerializedName("productType")
    val productType: String? = null

    @SerializedName("promoProduct")
    val promoProduct: Boolean? = null

    @SerializedName("quantity")
    val quantity: Int? = null

    @SerializedName("total")
    val total: Total? = null

    /**
     * This field is private and is read here only by equals, hashCode and toString, yet it still
     * decides equality: two otherwise identical items with different uniqueId values are unequal.
     */
    @SerializedName("uniqueId")
    private val uniqueId: String? = null

    @SerializedName("unitPrice")
    val unitPrice: Int? = null

    /**
     * The property name maps to the JSON key isDeletable exactly as written.
     */
    @SerializedName("isDeletable")
    val isDeletable: Boolean? = null

    /**
     * The checks run in a different order from the declarations. A new field belongs here, in
     * hashCode and in toString, because a field that is hashed but not compared would let equal
     * items hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false

        if (discountAmount != other.discountAmount) return false
        if (inactive != other.inactive) return false
        if (inactiveCode != other.inactiveCode) return false
        if (inactiveReason != other.inactiveReason) return false
        if (itemId != other.itemId) return false
        if (modifiers != other.modifiers) return false
        if (originalAmount != other.originalAmount) return false
        if (price != other.price) return false
        if (product != other.product) return false
        if (productId != other.productId) return false
        if (productType != other.productType) return false
        if (quantity != other.quantity) return false
        if (total != other.total) return false
        if (uniqueId != other.uniqueId) return false
        if (unitPrice != other.unitPrice) return false
        if (isDeletable != other.isDeletable) return false
        if (bonusPoints != other.bonusPoints) return false
        if (promoProduct != other.promoProduct) return false

        return true
    }

    /**
     * Each step multiplies by 31, and Int overflow wraps silently. For example, with only
     * quantity=2 set, the result is 2 at its step and is then multiplied six more times, for total
     * through promoProduct: 2*31^6 = 1775007362, which still fits in an Int.
     */
    override fun hashCode(): Int {
        var result = discountAmount?.hashCode() ?: 0
        result = 31 * result + (inactive?.hashCode() ?: 0)
        result = 31 * result + (inactiveCode?.hashCode() ?: 0)
        result = 31 * result + (inactiveReason?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (modifiers?.hashCode() ?: 0)
        result = 31 * result + (originalAmount?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (isDeletable?.hashCode() ?: 0)
        result = 31 * result + (bonusPoints?.hashCode() ?: 0)
        result = 31 * result + (promoProduct?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item(discountAmount=$discountAmount, inactive=$inactive, inactiveCode=$inactiveCode, inactiveReason=$inactiveReason, itemId=$itemId, modifiers=$modifiers, originalAmount=$originalAmount, price=$price, product=$product, productId=$productId, productType=$productType, quantity=$quantity, total=$total, uniqueId=$uniqueId, unitPrice=$unitPrice, isDeletable=$isDeletable, bonusPoints=$bonusPoints, promoProduct=$promoProduct)"
    }
}
