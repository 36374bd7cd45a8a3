/*
 * Wraps a single phone under the "mobilePhone" key of a customer payload.
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class CustomerRequest(
    @SerializedName("mobilePhone") val mobilePhone: MobilePhone
)
