/*
 * Holds one key and value string pair, with equality by value from the data class.
 */
package com.cymero.domain.models.checkout

data class PaymentOption(val key: String, val value: String)
