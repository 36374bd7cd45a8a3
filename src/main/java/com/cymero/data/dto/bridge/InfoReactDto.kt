/*
 * Reads the capitalized JSON key "NativeMap" into nativeMap, which is null when absent.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class InfoReactDto(
    @SerializedName("NativeMap")
    val nativeMap: NativeMapReactDto?
)
