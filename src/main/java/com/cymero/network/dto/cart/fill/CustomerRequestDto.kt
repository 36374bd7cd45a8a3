/*
 * Carries optional customer data for the "customer" part of CartFillRequestDto: identifiers,
 * contact details, a language and two permission flags. Every parameter defaults to null, so
 * callers can pass only the named values they have. The class compares, hashes and prints the full
 * set by value.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName

class CustomerRequestDto(
    @SerializedName("kfcId")
    private val kfcId: String? = null,
    @SerializedName("originId")
    private val originId: Int? = null,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("phone")
    private val phone: String? = null,
    @SerializedName("language")
    private val language: String? = null,
    @SerializedName("allowGeo")
    private val allowGeo: Boolean? = null,
    @SerializedName("allowPush")
    private val allowPush: Boolean? = null
) {
    /**
     * The nullable Int and Boolean fields compare by value through !=, so two instances with
     * originId 5 match even when the boxed objects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerRequestDto) return false

        if (kfcId != other.kfcId) return false
        if (originId != other.originId) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (language != other.language) return false
        if (allowGeo != other.allowGeo) return false
        if (allowPush != other.allowPush) return false

        return true
    }

    /**
     * Each null field contributes 0. For example, an instance with only allowPush = true hashes to
     * 1231, the hashCode of Boolean true, because every earlier step yields 0.
     */
    override fun hashCode(): Int {
        var result = kfcId.hashCode()
        result = 31 * result + originId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + allowGeo.hashCode()
        result = 31 * result + allowPush.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerRequestDto(kfcId=$kfcId, originId=$originId, email=$email, phone=$phone, language=$language, allowGeo=$allowGeo, allowPush=$allowPush)"
    }
}
