/*
 * Holds string helpers for Base64 encoding without line breaks and for MD5 hex digests.
 */
package com.cymero.extensions

import android.util.Base64
import java.security.MessageDigest

fun base64Encode(strToEncode: String?): String {
    // Null or blank input gives an empty string.
    return if (strToEncode.isNullOrBlank()) {
        ""
    } else {
        Base64.encodeToString(strToEncode.toByteArray(), Base64.NO_WRAP)
    }
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    return md.digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
}
