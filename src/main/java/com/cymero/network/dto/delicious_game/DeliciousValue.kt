/*
 * Gson-filled payload that describes the promo campaign: date strings, a link, image URLs, an
 * order sum and two on/off flags. Every field is nullable, so a missing key leaves null instead of
 * failing the parse. The start and end dates are private and are used only by equals, hashCode and
 * toString.
 */
package com.cymero.network.dto.delicious_game

import com.google.gson.annotations.SerializedName

/**
 * The empty constructor lets Gson create the instance before it sets the fields by reflection.
 */
class DeliciousValue() {
    @SerializedName("localStartDate")
    private val localStartDate: String? = null

    @SerializedName("localEndDate")
    private val localEndDate: String? = null

    /**
     * Kept as a raw string; this class parses no dates.
     */
    @SerializedName("localProcessingEndDate")
    public val localProcessingEndDate: String? = null

    @SerializedName("url")
    public val url: String? = null

    @SerializedName("imageUrl")
    public val imageUrl: ImageUrl? = null

    /**
     * Declared as Int, so a fractional JSON number here makes Gson parsing fail.
     */
    @SerializedName("orderSum")
    public val orderSum: Int? = null

    /**
     * Boolean? has three states, and null means the key was absent, so callers choose how to treat
     * it.
     */
    @SerializedName("enabled")
    public val enabled: Boolean? = null

    @SerializedName("processingEnabled")
    public val processingEnabled: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliciousValue) return false
        if (localStartDate != other.localStartDate) return false
        if (localEndDate != other.localEndDate) return false
        if (localProcessingEndDate != other.localProcessingEndDate) return false
        if (url != other.url) return false
        if (imageUrl != other.imageUrl) return false
        if (orderSum != other.orderSum) return false
        if (enabled != other.enabled) return false
        if (processingEnabled != other.processingEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // If all fields are null the hash is 0; if only processingEnabled = true is set, the
        // result is Boolean true's hash, 1231, because it is the last field mixed in.
        var result = localStartDate?.hashCode() ?: 0
        result = 31 * result + (localEndDate?.hashCode() ?: 0)
        result = 31 * result + (localProcessingEndDate?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (orderSum?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (processingEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliciousValue(localStartDate=$localStartDate, localEndDate=$localEndDate, localProcessingEndDate=$localProcessingEndDate, url=$url, imageUrl=$imageUrl, orderSum=$orderSum, enabled=$enabled, processingEnabled=$processingEnabled)"
    }
}
