/*
 * Returns the text before the first comma: "A, B" gives "A", and no comma gives the whole string.
 */
package com.cymero.utils.checkout

object FindStringUtil {
    fun findCityInRegionString(region: String): String {
        val split = region.split(",")
        if (split.isEmpty()) return ""
        return split[0]
    }
}
