/*
 * Gson wrapper whose NativeMap JSON key holds the tab bar data, which may be null.
 */
package com.cymero.data.dto.bottom_tab_bar

import com.google.gson.annotations.SerializedName

data class BottomTabBarReactDto(
    @SerializedName("NativeMap") val nativeMap: NativeMapReactDto?
)
