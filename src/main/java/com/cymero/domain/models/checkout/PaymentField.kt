/*
 * Holds three var strings, so changing one after creation alters equals and hashCode.
 */
package com.cymero.domain.models.checkout

data class PaymentField(var fieldType: String, var fieldName: String, var fieldId: String)
