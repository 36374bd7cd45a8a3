package com.cymero.data.shared_prefs.tokens

import android.content.Context
import com.cymero.data.utils.encryption.DataEncryptorService

/**
 * Keeps auth and push tokens in their own preferences file, encrypted when an encryptor is given
 * (the storage module's provider gives none). A missing key reads back as "".
 */
class SecureTokenStorage(
    context: Context,
    private val encryptorService: DataEncryptorService? = null
) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun readToken(key: String): String {
        val stored = prefs.getString(key, null) ?: return ""
        return encryptorService?.decrypt(stored) ?: stored
    }

    fun writeToken(key: String, value: String) {
        prefs.edit().putString(key, encryptorService?.encrypt(value) ?: value).commit()
    }

    fun read(key: String): String = readToken(key)

    fun getValue(key: String): String = readToken(key)

    companion object {
        private const val PREFS_NAME = "secure_token_storage"
    }
}
