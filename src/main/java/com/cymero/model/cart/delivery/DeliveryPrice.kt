/*
 * Pairs a previous and an actual delivery price, both Int values.
 */
package com.cymero.model.cart.delivery

data class DeliveryPrice(val previousDeliveryPrice: Int, val actualDeliveryPrice: Int)
