/*
 * Creates the AES key that DataEncryptorService uses for GCM, storing it in the Android keystore
 * under the same alias. A second call does nothing because an existing alias returns early. It
 * must run before any encrypt or decrypt call.
 */
package com.cymero.data.utils.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.inject.Inject

class KeyStoreManager @Inject constructor() {

    fun createKeyIfMissing() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        if (keyStore.containsAlias(KEY_ALIAS)) return

        val keyGen = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        val spec = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)
            .build()
        keyGen.init(spec)
        keyGen.generateKey()
    }

    companion object {
        private const val KEY_ALIAS = DataEncryptorService.KEY_ALIAS
    }
}
