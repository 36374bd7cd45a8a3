/*
 * Data class bundling a city's deliveryClub string with click-and-collect and free-logistics
 * flags.
 */
package com.cymero.model.cart.cities

data class CityFeatures(
    val deliveryClub: String,
    val clickCollect: Boolean,
    val freeLogistics: Boolean
)
