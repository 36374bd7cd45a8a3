/*
 * Holds the three promo image links that are nested under imageUrl in the promo payload. Each link
 * is nullable and is compared by value.
 */
package com.cymero.network.dto.delicious_game

import com.google.gson.annotations.SerializedName

class ImageUrl() {
    @SerializedName("promoMain")
    public val promoMain: String? = null

    @SerializedName("promoInfo")
    public val promoInfo: String? = null

    @SerializedName("promoGift")
    public val promoGift: String? = null

    /**
     * Equality is by content, so distinct parsed instances with the same links compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageUrl) return false
        if (promoMain != other.promoMain) return false
        if (promoInfo != other.promoInfo) return false
        if (promoGift != other.promoGift) return false
        return true
    }

    override fun hashCode(): Int {
        // If only promoMain is set, with string hash h, the two later steps give 31 × 31 × h =
        // 961h; if all are null the result is 0.
        var result = promoMain?.hashCode() ?: 0
        result = 31 * result + (promoInfo?.hashCode() ?: 0)
        result = 31 * result + (promoGift?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageUrl(promoMain=$promoMain, promoInfo=$promoInfo, promoGift=$promoGift)"
    }

}
