/*
 * Request payload setting the language of the cart identified by cartId; only cartId, language and
 * device have no default.
 */
package com.cymero.data.dto.cart.set_language

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CartSetLanguageRequestDto(
    val cartId: Int,
    val language: String,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto,
)
