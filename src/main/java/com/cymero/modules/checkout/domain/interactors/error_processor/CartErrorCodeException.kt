/*
 * Carries a raw cart error code string for CartErrorProcessor to interpret by value.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

class CartErrorCodeException(val errorCode: String) : Exception()
