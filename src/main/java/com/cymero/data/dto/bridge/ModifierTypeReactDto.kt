/*
 * Gson fills four nullable fields from JSON, including a nested ModifierReactDto under modifier,
 * and any key left out stays null.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class ModifierTypeReactDto(
    @SerializedName("groupType")
    val groupType: String?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("modifierId")
    val modifierId: Long?,

    @SerializedName("modifier")
    val modifier: ModifierReactDto?,
)
