/*
 * Request setting a cart's language; only cartId, language and device are required, with
 * deviceModel defaulting to Build.MODEL and the others to empty strings.
 */
package com.cymero.modules.checkout.data.dto.set_language

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CartSetLanguageRequestDto(
    val cartId: Int,
    val language: String,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
