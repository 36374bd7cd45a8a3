/*
 * Records which ordering options a city offers.
 */
package com.cymero.domain.models.checkout.cities

data class CityFeatures(
    val deliveryClub: String,
    val clickCollect: Boolean,
    val freeLogistics: Boolean
) {
    /**
     * True if any option is present; a deliveryClub of only whitespace counts as absent.
     */
    fun cityHasOrderAbility() = clickCollect || freeLogistics || deliveryClub.isNotBlank()
}
