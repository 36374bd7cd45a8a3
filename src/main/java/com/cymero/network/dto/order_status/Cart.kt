/*
 * Maps a cart JSON object onto thirteen private nullable fields that Gson fills by reflection.
 * These fields nest DTOs of this package (Store, Delivery, Item, PaymentData, Loyalty) and of the
 * cart package (BillingDto, Customer, Discounts). equals and hashCode combine every field so that
 * two parsed carts with the same content compare and hash alike, delegating to each nested type's
 * own equals and hashCode. toString prints all thirteen fields in declaration order.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.cart.Customer
import com.cymero.network.dto.cart.Discounts
import com.cymero.network.dto.cart.set_billing.BillingDto

class Cart {
    @SerializedName("store")
    private var store: Store? = null

    @SerializedName("delivery")
    private var delivery: Delivery? = null

    @SerializedName("billing")
    private var billing: BillingDto? = null

    @SerializedName("cartId")
    private var cartId: Long? = null

    @SerializedName("activeAmount")
    private var activeAmount: kotlin.Int? = null

    @SerializedName("currency")
    private var currency: String? = null

    @SerializedName("payments")
    private var payments: List<PaymentData?>? = null

    @SerializedName("items")
    private var items: List<Item?>? = null

    @SerializedName("customer")
    private var customer: Customer? = null

    @SerializedName("discounts")
    private var discounts: List<Discounts?>? = null

    @SerializedName("originalAmount")
    private var originalAmount: kotlin.Int? = null

    @SerializedName("totalAmount")
    private var totalAmount: kotlin.Int? = null

    @SerializedName("loyalty")
    private var loyalty: Loyalty? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Cart is final, so the is-check admits only Cart instances and equals stays symmetric.
        if (other !is Cart) return false
        val cart: Cart = other
        if (store != cart.store) return false
        if (delivery != cart.delivery) return false
        if (billing != cart.billing) return false
        if (cartId != cart.cartId) return false
        if (activeAmount != cart.activeAmount) return false
        if (currency != cart.currency) return false
        // payments, items and discounts are lists, so equality goes element by element and order
        // matters: the same items in another order make two carts unequal, and a null list differs
        // from an empty one.
        if (payments != cart.payments) return false
        if (items != cart.items) return false
        if (customer != cart.customer) return false
        if (discounts != cart.discounts) return false
        if (originalAmount != cart.originalAmount) return false
        if (totalAmount != cart.totalAmount) return false
        if (loyalty != cart.loyalty) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // The first field's hash seeds result directly, so the initial 0 has no effect. Each later
        // field multiplies the running value by 31 before adding its own hash, which makes the
        // hash depend on field order; Int overflow wraps around silently.
        result = (if (store != null) store.hashCode() else 0)
        result = 31 * result + (if (delivery != null) delivery.hashCode() else 0)
        // billing is expected to be always present
        result = 31 * result + billing!!.hashCode()
        result = 31 * result + (if (cartId != null) cartId.hashCode() else 0)
        result = 31 * result + (if (activeAmount != null) activeAmount.hashCode() else 0)
        result = 31 * result + (if (currency != null) currency.hashCode() else 0)
        result = 31 * result + (if (payments != null) payments.hashCode() else 0)
        result = 31 * result + (if (items != null) items.hashCode() else 0)
        result = 31 * result + (if (customer != null) customer.hashCode() else 0)
        result = 31 * result + (if (discounts != null) discounts.hashCode() else 0)
        result = 31 * result + (if (originalAmount != null) originalAmount.hashCode() else 0)
        result = 31 * result + (if (totalAmount != null) totalAmount.hashCode() else 0)
        result = 31 * result + (if (loyalty != null) loyalty.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        // Nested objects render through their own toString, and null fields appear as the word
        // null.
        return "Cart(store=" + store + ", delivery=" + delivery + ", billing=" + billing + ", cartId=" + cartId + ", activeAmount=" + activeAmount + ", currency=" + currency + ", payments=" + payments + ", items=" + items + ", customer=" + customer + ", discounts=" + discounts + ", originalAmount=" + originalAmount + ", totalAmount=" + totalAmount + ", loyalty=" + loyalty + ")"
    }
}
