/*
 * Gson-mapped envelope of the promo response: the payload sits in deliciousPromoValue, next to
 * status metadata and an optional error list. Only the payload and errors are readable outside the
 * class; the other fields serve equals, hashCode and toString. Equality compares all seven fields,
 * so two responses that differ only in correlationId or createdAt are unequal.
 */
package com.cymero.network.dto.delicious_game

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

class DeliciousPromoResponseDto {
    /**
     * Null when the JSON has no value key, so callers must null-check before reading promo
     * settings.
     */
    @SerializedName("value")
    public var deliciousPromoValue: DeliciousValue? = null

    @SerializedName("correlationId")
    private val correlationId: String? = null

    @SerializedName("status")
    private val status: Int? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("elapsed")
    private val elapsed: String? = null

    @SerializedName("createdAt")
    private val createdAt: String? = null

    @SerializedName("errors")
    var errors: List<BackendError>? = null
        /**
         * Readable by callers, but only Gson assigns it through reflection, because the setter is
         * private.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliciousPromoResponseDto) return false
        if (deliciousPromoValue != other.deliciousPromoValue) return false
        if (correlationId != other.correlationId) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (elapsed != other.elapsed) return false
        if (createdAt != other.createdAt) return false
        if (errors != other.errors) return false
        return true
    }

    override fun hashCode(): Int {
        // Classic 31-based hash: if all fields are null it is 0; if only status = 1 is set, each
        // of the four later fields multiplies by 31, giving 31^4 = 923521.
        var result = if (deliciousPromoValue != null) deliciousPromoValue.hashCode() else 0
        result = 31 * result + (correlationId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (elapsed?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliciousPromoResponseDto(deliciousPromoValue=$deliciousPromoValue, correlationId=$correlationId, status=$status, message=$message, elapsed=$elapsed, createdAt=$createdAt, errors=$errors)"
    }


}
