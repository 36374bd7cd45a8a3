/*
 * Pairs a checkout model with the current city name as one immutable value.
 */
package com.cymero.modules.checkout.domain.models

data class CheckoutData(
        val checkoutModel: CheckoutModel,
        val currentCityName: String)
