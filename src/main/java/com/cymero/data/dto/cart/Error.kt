/*
 * Gson reads a JSON "code" field into this; missing stays null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Error(@SerializedName("code") val code: String?)
