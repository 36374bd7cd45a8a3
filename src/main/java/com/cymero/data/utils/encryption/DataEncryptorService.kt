/*
 * Encrypts strings with an AES-GCM key from the Android keystore and turns them back into text.
 * encrypt returns KFM_SIGN followed by Base64 of the IV and the ciphertext, and decrypt strips the
 * prefix and undoes each step in reverse. The key under KEY_ALIAS must already exist, as created
 * by KeyStoreManager.createKeyIfMissing, or the SecretKey cast fails.
 */
package com.cymero.data.utils.encryption

import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

class DataEncryptorService @Inject constructor(
    private val keyStoreManager: KeyStoreManager,
) {

    fun decrypt(encryptedData: String): String {
        if (encryptedData.isBlank()) return ""

        val clearData =
            if (encryptedData.length < KFM_SIGN_LENGTH || encryptedData.startsWith(KFM_SIGN).not()) encryptedData
            else {
                // Payload layout: 12-byte GCM IV followed by the ciphertext
                val encryptedCombined = Base64.decode(
                    encryptedData.removePrefix(KFM_SIGN), Base64.DEFAULT
                )
                // Fewer than 12 decoded bytes makes copyOfRange throw, and a failed tag check
                // makes doFinal throw.
                val iv = encryptedCombined.copyOfRange(0, 12)
                val ciphertext = encryptedCombined.copyOfRange(12, encryptedCombined.size)

                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                }
                val secretKey = keyStore.getKey(KEY_ALIAS, null) as SecretKey

                val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                    init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                }

                val plainTextBytes = cipher.doFinal(ciphertext)
                String(plainTextBytes, Charsets.UTF_8)
            }

        return clearData
    }

    fun encrypt(plainTextString: String?): String {
        // Null, empty and whitespace-only input all become an empty string, which decrypt also
        // maps to empty.
        if (plainTextString.isNullOrBlank()) return ""

        val encryptedString =
            KFM_SIGN + run {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                }
                val secretKey: SecretKey = keyStore.getKey(KEY_ALIAS, null) as SecretKey

                val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                    // No IV is passed here, so the keystore picks one, and it is read back below.
                    init(Cipher.ENCRYPT_MODE, secretKey)
                }

                val iv = cipher.iv
                val ciphertextBytes = cipher.doFinal(plainTextString.toByteArray(Charsets.UTF_8))
                // Example: "hi" gives 12 IV bytes, 2 ciphertext bytes and a 16-byte tag, which is
                // 30 bytes or 40 Base64 characters.
                val combined = iv + ciphertextBytes

                Base64.encodeToString(combined, Base64.DEFAULT)
            }

        return encryptedString
    }

    companion object {
        const val KEY_ALIAS = "kfc_key_alias"
        const val KFM_SIGN = "KFMS"
        const val KFM_SIGN_LENGTH = KFM_SIGN.length
    }
}
