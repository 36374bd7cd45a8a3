/*
 * Two string fields, hashCode and version, kept from code shrinking by @Keep.
 */
package com.cymero.model.menu

import androidx.annotation.Keep

@Keep
data class MenuVersionData(
        val hashCode: String,
        val version: String
)
