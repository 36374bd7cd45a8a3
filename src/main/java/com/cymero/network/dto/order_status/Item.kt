/*
 * Models one entry of Cart.items as Gson reads it from JSON. It has sixteen nullable fields
 * covering amounts, identifiers, quantity, flags, and nested Price, Product, Total and modifier
 * DTOs. equals and hashCode cover all sixteen in declaration order, so a Cart compares and hashes
 * its item list element by element through these methods. toString builds one label-value pair per
 * field in the same order.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class Item {
    /**
     * Gson maps each field by the key given in SerializedName, not by the Kotlin name, so renaming
     * a field leaves its JSON key unchanged.
     */
    @SerializedName("discountAmount")
    private var discountAmount: kotlin.Int? = null

    @SerializedName("inactive")
    private var inactive: kotlin.Boolean? = null

    @SerializedName("inactiveCode")
    private var inactiveCode: String? = null

    @SerializedName("inactiveReason")
    private var inactiveReason: String? = null

    /**
     * itemId and productId are separate fields, so two entries for the same productId with
     * different itemId values are unequal.
     */
    @SerializedName("itemId")
    private var itemId: kotlin.Int? = null

    /**
     * modifiers is a list, so the same modifiers in another order make two items unequal, and a
     * null list differs from an empty one.
     */
    @SerializedName("modifiers")
    private var modifiers: List<ModifierTypeDto?>? = null

    @SerializedName("originalAmount")
    private var originalAmount: kotlin.Int? = null

    @SerializedName("price")
    private var price: Price? = null

    @SerializedName("product")
    private var product: Product? = null

    @SerializedName("productId")
    private var productId: kotlin.Int? = null

    @SerializedName("productType")
    private var productType: String? = null

    /**
     * quantity is a boxed Int?, so a missing key stays null rather than 0, and null and 0 compare
     * unequal.
     */
    @SerializedName("quantity")
    private var quantity: kotlin.Int? = null

    @SerializedName("total")
    private var total: Total? = null

    @SerializedName("isDeletable")
    private var isDeletable: kotlin.Boolean? = null

    @SerializedName("bonusPoints")
    private var bonusPoints: kotlin.Boolean? = null

    @SerializedName("isReturned")
    private var isReturned: kotlin.Boolean? = null

    /**
     * Each comparison uses Kotlin's null-safe !=, so two null fields count as equal and a null
     * never throws here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false
        val item: Item = other
        if (discountAmount != item.discountAmount) return false
        if (inactive != item.inactive) return false
        if (inactiveCode != item.inactiveCode) return false
        if (inactiveReason != item.inactiveReason) return false
        if (itemId != item.itemId) return false
        if (modifiers != item.modifiers) return false
        if (originalAmount != item.originalAmount) return false
        if (price != item.price) return false
        if (product != item.product) return false
        if (productId != item.productId) return false
        if (productType != item.productType) return false
        if (quantity != item.quantity) return false
        if (total != item.total) return false
        if (isDeletable != item.isDeletable) return false
        if (bonusPoints != item.bonusPoints) return false
        if (isReturned != item.isReturned) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // Worked example: an Item with only quantity = 2 set stays at 0 through productType and
        // becomes 2 at quantity. The four later fields (total, isDeletable, bonusPoints,
        // isReturned) each multiply by 31, giving 2 * 923521 = 1847042.
        result = (if (discountAmount != null) discountAmount.hashCode() else 0)
        result = 31 * result + (if (inactive != null) inactive.hashCode() else 0)
        result = 31 * result + (if (inactiveCode != null) inactiveCode.hashCode() else 0)
        result = 31 * result + (if (inactiveReason != null) inactiveReason.hashCode() else 0)
        result = 31 * result + (if (itemId != null) itemId.hashCode() else 0)
        result = 31 * result + (if (modifiers != null) modifiers.hashCode() else 0)
        result = 31 * result + (if (originalAmount != null) originalAmount.hashCode() else 0)
        result = 31 * result + (if (price != null) price.hashCode() else 0)
        result = 31 * result + (if (product != null) product.hashCode() else 0)
        result = 31 * result + (if (productId != null) productId.hashCode() else 0)
        result = 31 * result + (if (productType != null) productType.hashCode() else 0)
        result = 31 * result + (if (quantity != null) quantity.hashCode() else 0)
        result = 31 * result + (if (total != null) total.hashCode() else 0)
        result = 31 * result + (if (isDeletable != null) isDeletable.hashCode() else 0)
        result = 31 * result + (if (bonusPoints != null) bonusPoints.hashCode() else 0)
        result = 31 * result + (if (isReturned != null) isReturned.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        // The builder is filled across a few statements and then one long chain, and the output
        // reads like a single concatenation of all sixteen pairs with null shown as null.
        val builder = StringBuilder("Item(discountAmount=")
        builder.append(discountAmount)
        builder.append(", inactive=")
        builder.append(inactive)
        builder.append(", inactiveCode=")
        builder.append(inactiveCode).append(", inactiveReason=").append(inactiveReason).append(", itemId=")
        return builder.append(itemId).append(", modifiers=").append(modifiers).append(", originalAmount=")
            .append(originalAmount).append(", price=").append(price).append(", product=").append(product)
            .append(", productId=").append(productId).append(", productType=").append(productType)
            .append(", quantity=").append(quantity).append(", total=").append(total).append(", isDeletable=")
            .append(isDeletable).append(", bonusPoints=").append(bonusPoints).append(", isReturned=")
            .append(isReturned).append(")").toString()
    }
}
