/*
 * Holds one checkout as immutable values: its payment data, a cart with store, delivery, customer
 * and item details, and status, deadline and creation times kept as plain strings.
 */
package com.cymero.modules.payment.domain.models

data class CheckoutModel(
    val payment: PaymentDataModel,
    val currency: String,
    val checkoutId: Int,
    val simpleStatus: String,
    val cart: Cart,
    val orderId: String,
    val deadlineReady: String,
    val createdAt: String,
){
    data class Cart(
        val cartId: Int,
        val storeId: String,
        val storeAddress: String,
        val deliveryType: String,
        val deliveryCost: Int,
        val totalPrice: Int,
        val customer: Customer,
        val items: List<CartItem>
    )

    data class Customer(
        val kfcId: String,
        val email: String,
        val phone: String
    )

    /**
     * Each line item keeps its own unit price and quantity.
     */
    data class CartItem(
        val productId: Int,
        val unitPrice: Int,
        val quantity: Int,
    )
}
