package com.cymero.data.shared_prefs.tokens

import android.content.Context
import com.cymero.data.utils.encryption.DataEncryptorService

/**
 * Keeps auth and push tokens in their own preferences file, encrypted when an encryptor is given.
 * A missing key reads back as "".
 */
class SecureTokenStorage(
    context: Context,
    private val encryptorService: DataEncryptorService? = null
) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun readToken(key: String): String {
        val stored = prefs.getString(key, "").orEmpty()
        // Values written without encryption carry no marker and come back unchanged.
        return encryptorService?.let { runCatching { it.decrypt(stored) }.getOrDefault(stored) } ?: stored
    }

    fun writeToken(key: String, value: String) {
        // Without a usable keystore key the value is kept as it is.
        val stored = encryptorService?.let { runCatching { it.encrypt(value) }.getOrDefault(value) } ?: value
        prefs.edit().putString(key, stored).commit()
    }

    fun read(key: String): String = readToken(key)

    fun getValue(key: String): String = readToken(key)

    companion object {
        private const val PREFS_NAME = "secure_token_storage"
    }
}
