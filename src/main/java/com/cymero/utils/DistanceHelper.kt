package com.cymero.utils

/**
 * Distance text for the store card.
 */
object DistanceHelper {

    /**
     * Kilometres with one decimal, e.g. 1250 gives "1.3" (the decimal mark follows the locale).
     */
    fun convertMetresToKm(metres: Int): String = String.format("%.1f", metres / 1000.0f)
}
