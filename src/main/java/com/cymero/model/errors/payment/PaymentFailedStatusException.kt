/*
 * Keeps the order and interpolates its status into a fixed failure message.
 */
package com.cymero.model.errors.payment

import com.cymero.model.order_history.Order

class PaymentFailedStatusException(val orderData: Order) : Exception("Failed to complete payment. OrderStatus is ${orderData.status}")
