/*
 * Holds two JSON strings, ready and delivery, filled by Gson, and compares, hashes and prints them
 * as a pair.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class Deadlines {
    @SerializedName("ready")
    private var ready: String? = null

    @SerializedName("delivery")
    private var delivery: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Deadlines) return false
        val deadlines: Deadlines = other
        // Both values stay raw strings with no parsing, so equality is an exact text match.
        if (ready != deadlines.ready) return false
        if (delivery != deadlines.delivery) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // Worked example: ready null and delivery "a" give 31 * 0 + 97 = 97, since "a" hashes to
        // 97; with "a" in ready and delivery null the result is 31 * 97 = 3007, so position
        // matters.
        result = (if (ready != null) ready.hashCode() else 0)
        result = 31 * result + (if (delivery != null) delivery.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "Deadlines(ready=$ready, delivery=$delivery)"
    }
}
