/*
 * Wraps a single nullable NameDto that Gson reads from the name key.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class PropertiesDto(
    @SerializedName("name")  val name: NameDto?,

)
