/*
 * Serializes to the nested body {"customer":{"mobilePhone":{"phone":...}}}.
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class ProfileMobile2ProfileRequest(
    @SerializedName("customer") val customer : CustomerRequest
)
