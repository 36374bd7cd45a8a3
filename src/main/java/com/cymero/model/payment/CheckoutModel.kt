/*
 * Models a checkout: payment data, currency, status string and a nested cart with customer and
 * items.
 */
package com.cymero.model.payment

data class CheckoutModel(
    val payment: PaymentDataModel,
    val currency: String,
    val checkoutId: Long,
    val simpleStatus: String,
    val cart: Cart,
    val orderId: String,
    val deadlineReady: String,
    val createdAt: String
) {
    data class Cart(
        val cartId: Long,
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
     * Each line holds a unit price and a quantity, both plain Ints.
     */
    data class CartItem(
        val productId: Int,
        val unitPrice: Int,
        val quantity: Int
    )
}
