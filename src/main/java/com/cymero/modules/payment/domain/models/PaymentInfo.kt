/*
 * Models the result of starting a checkout in three shapes: new card, saved card and platform pay.
 * Each carries the shared checkout, provider, method and status fields plus the data its own flow
 * needs, such as a payment URL, a store id, or an order with price, currency and bank.
 */
package com.cymero.modules.payment.domain.models

import com.cymero.modules.payment.utils.platform_pay.BankName

/**
 * Because the class is sealed, a when over PaymentInfo that covers the three nested classes needs
 * no else branch.
 */
sealed class PaymentInfo {
    abstract val checkoutId: Int
    abstract val providerId: String
    abstract val methodId: String
    abstract val simpleStatus: String

    class NewCardPaymentInfo(
        override val checkoutId: Int,
        override val providerId: String,
        override val methodId: String,
        override val simpleStatus: String,
        val cartId: Int,
        val paymentUrl: String
    ) : PaymentInfo()

    class SavedCardPaymentInfo(
        override val checkoutId: Int,
        override val providerId: String,
        override val methodId: String,
        override val simpleStatus: String,
        val cartId: Int,
        val storeId: String
    ) : PaymentInfo()

    class PlatformPayPaymentInfo(
        override val checkoutId: Int,
        override val providerId: String,
        override val methodId: String,
        override val simpleStatus: String,
        val orderId: String,
        val paymentId: String,
        val cartId: Int,
        val price: Int,
        val countryCode: String,
        val currencyCode: String,
        val bank: BankName
    ) : PaymentInfo()
}
