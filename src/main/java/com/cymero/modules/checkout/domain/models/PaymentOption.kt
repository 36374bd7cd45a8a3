package com.cymero.modules.checkout.domain.models

/**
 * One key/value option of a payment method (for example the card type), as the other copies of
 * this model hold it.
 */
data class PaymentOption(val key: String, val value: String)
