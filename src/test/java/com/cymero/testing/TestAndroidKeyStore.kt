/*
 * Registers a JCA Provider named AndroidKeyStore whose KeyStore and AES KeyGenerator entries point
 * at the nested classes. Both classes share the companion's keys map, so a key that AesGenerator
 * makes under an alias is the one Store.engineGetKey returns. install() must run before app code
 * asks for the key store; it replaces any earlier provider and empties the map. Certificates and
 * raw byte entries are not supported, and load and store do nothing, so keys live only in memory.
 */
package com.cymero.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

// The device's "AndroidKeyStore", which Robolectric lacks: an in-memory key store and AES key generator under that
// name, so the app's own KeyStoreManager and DataEncryptorService run unchanged in tests.
class TestAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory key store for tests") {
    init {
        // JCA resolves each "Type.Algorithm" property to a class name and creates the class by
        // reflection, so the nested classes need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * The key object is kept as is, and any certificate chain is dropped.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        /**
         * Every stored entry is a key entry, so this is the same test as containsAlias.
         */
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * A no-op load lets KeyStore.load(null) succeed and keeps the keys already in the map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Set only by the spec-based init; a key made after only the other init forms is stored
         * under whatever alias is current.
         */
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any parameter other than a KeyGenParameterSpec fails the cast with
            // ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * Always makes a 256-bit key, whatever size was requested. Naming SunJCE keeps the lookup
         * from resolving to this provider's own AES entry.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        /**
         * Static and shared by Store and AesGenerator; each Robolectric sandbox's class loader
         * gets its own copy.
         */
        private val keys = HashMap<String, Key>()

        /** Puts a fresh store in place of any earlier one (each Robolectric sandbox loads its own classes). */
        fun install() {
            // Does nothing if no provider by that name is registered.
            Security.removeProvider("AndroidKeyStore")
            keys.clear()
            // The new provider is added at the lowest priority. It is still the one found for the
            // AndroidKeyStore key store type.
            Security.addProvider(TestAndroidKeyStore())
        }
    }
}
