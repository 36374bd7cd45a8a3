/*
 * Mutable value: its var fields may change after creation, which alters equality and hashing.
 */
package com.cymero.modules.checkout.domain.models

data class PaymentField(
    var fieldType: String,
    var fieldName: String,
    var fieldId: String
)
