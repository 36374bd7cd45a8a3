/*
 * Nullable nutrition and volume figures of a product, plus an optional volume unit.
 */
package com.cymero.model.product.simple

data class ProductAttributes(
    val proteins: Float?,
    val fats: Float?,
    val carbohydrates: Float?,
    val nutritionalValue: Float?,
    val volume: Float?,
    val volumeUnits: VolumeUnits?
) {
    /**
     * Each unit carries a short key string: gr for grams, ml for milliliters.
     */
    enum class VolumeUnits(val key: String) {
        GRAMS("gr"),
        MILLILITERS("ml")
    }
}
