/*
 * Models a checkout's payment as one of three closed variants: a new card carrying a payment URL,
 * a saved card carrying a store id, or a platform pay payment with order, price, country, currency
 * and bank details.
 */
package com.cymero.model.payment

sealed class PaymentInfo {
    /**
     * Each variant overrides this, so callers can read the checkout id without matching on the
     * subtype.
     */
    abstract val checkoutId: Long

    data class NewCardPaymentInfo(
        override val checkoutId: Long,
        val providerId: String,
        val methodId: String,
        val methodType: String,
        val simpleStatus: String,
        val cartId: Long,
        val paymentUrl: String
    ) : PaymentInfo()

    data class SavedCardPaymentInfo(
        override val checkoutId: Long,
        val providerId: String,
        val methodId: String,
        val methodType: String,
        val simpleStatus: String,
        val cartId: Long,
        val storeId: String
    ) : PaymentInfo()

    @Suppress("ConstructorParameterNaming")
    data class PlatformPayPaymentInfo(
        override val checkoutId: Long,
        val providerId: String,
        val methodId: String,
        val methodType: String,
        val simpleStatus: String,
        val orderId: String,
        val paymentId: String,

        val cartId: Long,
        val price: Int,
        val countryCode: String,
        val currencyCode: String,
        val bank: BankName
    ) : PaymentInfo()
}
