/*
 * Per-city ordering flags plus a deliveryClub string.
 */
package com.cymero.modules.checkout.domain.models.cities

data class CityFeatures(
    val deliveryClub: String,
    val clickCollect: Boolean,
    val freeLogistics: Boolean,
) {
    /**
     * True when either flag is set or deliveryClub holds non-whitespace text.
     */
    fun cityHasOrderAbility() = clickCollect || freeLogistics || deliveryClub.isNotBlank()
}
