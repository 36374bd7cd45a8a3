package com.cymero.utils.ext

import java.security.MessageDigest

/**
 * The digest of the text's UTF-8 bytes as lowercase hex.
 */
fun String.hash(algorithm: ALGORITHM = ALGORITHM.SHA256): String =
    MessageDigest.getInstance(algorithm.title)
        .digest(toByteArray())
        .joinToString("") { "%02x".format(it) }

/**
 * The id sent in place of a personal value: its SHA-256 hash.
 */
fun String.hashId(): String = hash(ALGORITHM.SHA256)
