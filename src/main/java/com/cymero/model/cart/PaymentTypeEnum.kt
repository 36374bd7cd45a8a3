/*
 * Maps the payment method type strings from the backend to the kinds the cart shows, each with its
 * icon and the type string it maps back to. from chooses a constant by type and, for cards, by a
 * card type option. Each constant answers toMethodType and toResource. The mapping back is lossy:
 * all four saved-card kinds give "card", and NEW_CARD gives "new_card" even when it was built from
 * "terminal".
 */
package com.cymero.model.cart

import ru.cymero.kfc_delivery.R

/**
 * The kind of a payment method as the cart screens show it, with its icon. Built from the method
 * type the backend sends and, for saved cards, from the card type among its options.
 */
enum class PaymentTypeEnum {
    NEW_CARD {
        override fun toMethodType() = PAYMENT_TYPE_NEW_CARD
        override fun toResource() = R.drawable.ic_payment_card
    },
    GOOGLE_PAY {
        override fun toMethodType() = PAYMENT_TYPE_PLATFORM_PAY
        override fun toResource() = R.drawable.ic_payment_google
    },
    SAVED_CARD {
        override fun toMethodType() = PAYMENT_TYPE_CARD
        override fun toResource() = R.drawable.ic_payment_card
    },
    SAVED_CARD_MASTERCARD {
        override fun toMethodType() = PAYMENT_TYPE_CARD
        override fun toResource() = R.drawable.ic_saved_card_mastercard
    },
    SAVED_CARD_VISA {
        override fun toMethodType() = PAYMENT_TYPE_CARD
        override fun toResource() = R.drawable.ic_saved_card_visa
    },
    SAVED_CARD_MIR {
        override fun toMethodType() = PAYMENT_TYPE_CARD
        override fun toResource() = R.drawable.ic_saved_card_mir
    },
    CASH {
        override fun toMethodType() = PAYMENT_TYPE_CASH
        override fun toResource() = R.drawable.ic_payment_cash
    };

    abstract fun toResource(): Int

    abstract fun toMethodType(): String

    companion object {
        /**
         * Two accepted option keys joined by '|'; from splits them, so an option keyed CardType or
         * cardType sets the card brand.
         */
        private const val CARD_TYPE_KEYS = "CardType|cardType"
        private const val PAYMENT_TYPE_TERMINAL = "terminal"
        private const val PAYMENT_TYPE_CARD = "card"
        private const val PAYMENT_TYPE_CASH = "cash"
        private const val PAYMENT_TYPE_PLATFORM_PAY = "platform_pay"
        private const val PAYMENT_TYPE_NEW_CARD = "new_card"

        fun from(methodType: String, methodOptions: List<PaymentOption>): PaymentTypeEnum = when (methodType) {
            // The first option with either key decides; its value must be lower case, so "VISA" or
            // a missing option gives plain SAVED_CARD.
            PAYMENT_TYPE_CARD -> when (methodOptions.firstOrNull { it.key in CARD_TYPE_KEYS.split('|') }?.value) {
                "visa" -> SAVED_CARD_VISA
                "mastercard" -> SAVED_CARD_MASTERCARD
                "mir" -> SAVED_CARD_MIR
                else -> SAVED_CARD
            }
            PAYMENT_TYPE_CASH -> CASH
            PAYMENT_TYPE_PLATFORM_PAY -> GOOGLE_PAY
            // Any unknown type also ends up as NEW_CARD, the same result as the else branch.
            PAYMENT_TYPE_TERMINAL, PAYMENT_TYPE_NEW_CARD -> NEW_CARD
            else -> NEW_CARD
        }
    }
}
