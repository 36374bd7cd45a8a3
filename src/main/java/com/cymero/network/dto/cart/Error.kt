package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * field: puts the annotation on the backing field, where Gson reads it, not on the constructor
 * parameter.
 */
class Error(@field:SerializedName("code") val code: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false

        if (code != other.code) return false

        return true
    }

    /**
     * A null code hashes to 0, so all errors without a code are equal and share one bucket.
     */
    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Error(code=$code)"
    }
}
