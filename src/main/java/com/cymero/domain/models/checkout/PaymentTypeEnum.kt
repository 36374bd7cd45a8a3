/*
 * Maps payment methods between the backend's method-type strings and UI entries. Each constant
 * gives its wire string through toMethodType and its drawable through toResource. The companion's
 * toPaymentTypeEnumItem goes the other way: it reads a card brand from the options, then picks a
 * constant by method type. The mapping does not round-trip, since three saved-card constants all
 * report "card", and "terminal" and unknown strings come back as NEW_CARD.
 */
package com.cymero.domain.models.checkout

import com.cymero.R

enum class PaymentTypeEnum() {
    NEW_CARD {
        override fun toMethodType(): String = PAYMENT_TYPE_NEW_CARD
        override fun toResource(): Int = R.drawable.ic_payment_card
    },
    GOOGLE_PAY {
        override fun toMethodType(): String = PAYMENT_TYPE_PLATFORM_PAY
        override fun toResource(): Int = R.drawable.ic_payment_google
    },
    SAVED_CARD {
        // SAVED_CARD and its Mastercard and Visa variants all send "card"; the brand only changes
        // the icon.
        override fun toMethodType(): String = PAYMENT_TYPE_CARD
        override fun toResource(): Int = R.drawable.ic_payment_card
    },
    SAVED_CARD_MASTERCARD {
        override fun toMethodType(): String = PAYMENT_TYPE_CARD
        override fun toResource(): Int = R.drawable.ic_saved_card_mastercard
    },
    SAVED_CARD_VISA {
        override fun toMethodType(): String = PAYMENT_TYPE_CARD
        override fun toResource(): Int = R.drawable.ic_saved_card_visa
    },
    CASH {
        override fun toMethodType(): String = PAYMENT_TYPE_CASH
        override fun toResource(): Int = R.drawable.ic_payment_cash
    };

    abstract fun toMethodType(): String

    abstract fun toResource(): Int

    companion object {

        private const val PAYMENT_TYPE_TERMINAL = "terminal"
        private const val PAYMENT_TYPE_NEW_CARD = "new_card"
        private const val PAYMENT_TYPE_CARD = "card"
        private const val PAYMENT_TYPE_CASH = "cash"
        private const val PAYMENT_TYPE_PLATFORM_PAY = "platform_pay"

        private const val CARD_TYPE_MASTERCARD = "mastercard"
        private const val CARD_TYPE_VISA = "visa"

        private const val CARD_TYPE_KEY = "CardType"
        private const val CARD_TYPE_KEY_ADDITIONAL = "cardType"

        /**
         * Example: "card" with an option keyed "cardType" valued "visa" gives SAVED_CARD_VISA,
         * while "cash" gives CASH whatever the options hold.
         */
        fun toPaymentTypeEnumItem(
            methodType: String,
            methodOptions: List<PaymentOption>,
        ): PaymentTypeEnum {
            // Evaluated for every method type, though only the "card" branch uses the result.
            val optionalCardType = findCardType(methodOptions)

            return when (methodType) {
                PAYMENT_TYPE_NEW_CARD -> NEW_CARD
                PAYMENT_TYPE_CARD -> choseCardType(optionalCardType)
                PAYMENT_TYPE_CASH -> CASH
                PAYMENT_TYPE_PLATFORM_PAY -> GOOGLE_PAY
                // "terminal" and any unrecognised string both resolve to NEW_CARD rather than
                // failing.
                PAYMENT_TYPE_TERMINAL -> NEW_CARD
                else -> NEW_CARD
            }
        }

        /**
         * Matching is exact and case-sensitive, so "Visa" or an empty string yields plain
         * SAVED_CARD.
         */
        private fun choseCardType(cardType: String): PaymentTypeEnum {
            return when (cardType) {
                CARD_TYPE_VISA -> SAVED_CARD_VISA
                CARD_TYPE_MASTERCARD -> SAVED_CARD_MASTERCARD
                else -> SAVED_CARD
            }
        }

        /**
        The card type may come under either of the known option keys;
        the first matching option wins, otherwise an empty string is returned.
        */
        private fun findCardType(methodOptions: List<PaymentOption>): String {
            val candidateKeys = listOf(CARD_TYPE_KEY, CARD_TYPE_KEY_ADDITIONAL)

            // Position in methodOptions decides the match, not the order of candidateKeys, and key
            // comparison is case-sensitive.
            val selectedCardType = methodOptions.firstOrNull {
                it.key in candidateKeys
            }

            return selectedCardType?.value ?: ""
        }
    }
}
