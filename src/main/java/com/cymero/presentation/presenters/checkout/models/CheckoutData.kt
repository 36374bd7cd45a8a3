/*
 * Pairs a checkout model with the name of the city currently chosen.
 */
package com.cymero.presentation.presenters.checkout.models

import com.cymero.domain.models.checkout.CheckoutModel

data class CheckoutData(

    val checkoutModel: CheckoutModel,

    val currentCityName: String
)
