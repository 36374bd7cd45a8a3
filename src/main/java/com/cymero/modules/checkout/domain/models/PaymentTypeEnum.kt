/*
 * Maps a payment method's type string and options to one of seven constants, each of which gives
 * back a drawable id and a method-type string. toPaymentTypeEnumItem is the entry point: it
 * switches on the method type, and for card methods it searches the options for a card brand under
 * either key spelling and picks a brand-specific saved-card constant. Unknown types fall back to
 * NEW_CARD and unknown brands to SAVED_CARD. The mapping loses information: terminal becomes
 * NEW_CARD, whose toMethodType returns new_card, so converting back never yields terminal.
 */
package com.cymero.modules.checkout.domain.models

import com.cymero.R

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

    /**
     * NEW_CARD and SAVED_CARD share the generic card icon, while each of the three branded saved
     * cards has its own.
     */
    abstract fun toResource(): Int

    /**
     * All four saved-card constants report card, so the card brand is dropped when converting back
     * to a method type.
     */
    abstract fun toMethodType(): String

    companion object {

        private const val CARD_TYPE_KEY = "CardType"
        private const val CARD_TYPE_KEY_ADDITIONAL = "cardType"
        private const val CARD_TYPE_VISA = "visa"
        private const val CARD_TYPE_MASTERCARD = "mastercard"
        private const val CARD_TYPE_MIR = "mir"

        private const val PAYMENT_TYPE_TERMINAL = "terminal"
        private const val PAYMENT_TYPE_CARD = "card"
        private const val PAYMENT_TYPE_CASH = "cash"
        private const val PAYMENT_TYPE_PLATFORM_PAY = "platform_pay"
        private const val PAYMENT_TYPE_NEW_CARD = "new_card"

        /**
         * Brand matching is exact and case-sensitive, so an empty brand or a capitalised Visa
         * yields plain SAVED_CARD.
         */
        private fun choseCardType(cardType: String): PaymentTypeEnum {
            return when (cardType) {
                CARD_TYPE_VISA -> SAVED_CARD_VISA
                CARD_TYPE_MASTERCARD -> SAVED_CARD_MASTERCARD
                CARD_TYPE_MIR -> SAVED_CARD_MIR
                else -> SAVED_CARD
            }
        }

        // The card type may come under either key spelling; empty when absent.
        private fun findCardType(methodOptions: List<PaymentOption>): String {
            // The first matching option wins, so when both key spellings are present, the one
            // earlier in the list is used.
            return methodOptions.firstOrNull {
                listOf(CARD_TYPE_KEY, CARD_TYPE_KEY_ADDITIONAL).contains(it.key)
            }?.value.orEmpty()
        }

        fun toPaymentTypeEnumItem(
            methodType: String, methodOptions: List<PaymentOption>
        ): PaymentTypeEnum {
            // Example: type card with the option cardType=mir gives SAVED_CARD_MIR, and type card
            // with no brand option gives SAVED_CARD.
            return when (methodType) {
                PAYMENT_TYPE_CARD -> choseCardType(cardType = findCardType(methodOptions))
                PAYMENT_TYPE_CASH -> CASH
                PAYMENT_TYPE_TERMINAL, PAYMENT_TYPE_NEW_CARD -> NEW_CARD
                PAYMENT_TYPE_PLATFORM_PAY -> GOOGLE_PAY
                else -> NEW_CARD
            }
        }
    }
}
