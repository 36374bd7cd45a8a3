/*
 * Holds nutrition and volume figures, each of which may be null.
 */
package com.cymero.modules.product.domain.models

data class ProductAttributes(
    val proteins: Float?,
    val fats: Float?,
    val carbohydrates: Float?,
    val nutritionalValue: Float?,
    val volume: Float?,
    val volumeUnits: VolumeUnits?
) {
    /**
     * Each unit keeps a short key string; for example, GRAMS maps to "gr".
     */
    enum class VolumeUnits(val key: String) {
        GRAMS("gr"),
        MILLILITERS("ml")
    }
}
