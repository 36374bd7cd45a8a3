/*
 * Reads and writes the backend-supplied config in its own shared-preferences file, where every
 * value is stored as a string. The typed getters read a string and treat an empty or absent one as
 * missing. They then convert it, and if conversion fails they report the error and fall back to
 * the caller's default. save writes a whole map of strings back.
 */
package com.cymero.modules.config.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.logging.reportError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackendConfigSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    /**
     * Name of the preferences file, taken from the private constant below.
     */
    override fun getPrefsName(): String = PREFERENCES_KEY

    fun getBooleanOrDefault(key: String, default: Boolean): Boolean {
        val value = getString(key, "")
        // An empty stored string counts as missing, the same as an absent key, because the read
        // uses "" as its fallback.
        return if (value.isEmpty()) {
            default
        } else {
            try {
                // Only the exact lowercase words match, so "True" or "1" reach the throw, are
                // reported, and yield default.
                when (value) {
                    "true" -> true
                    "false" -> false
                    else -> throw IllegalArgumentException("The string doesn't represent a boolean value: $value")
                }
            } catch (throwable: Throwable) {
                reportError(
                    this.javaClass.simpleName,
                    "Failed to convert $key to boolean. Value: $value",
                    cause = throwable
                )
                default
            }
        }
    }

    /**
     * Takes default first, unlike the other getters. "42" gives 42, while "4.2" or "42 " fail
     * toInt, are reported, and yield default.
     */
    fun getIntOrDefault(default: Int, key: String): Int {
        val value = getString(key, "")
        return if (value.isEmpty()) {
            default
        } else {
            try {
                value.toInt()
            } catch (throwable: Throwable) {
                reportError(
                    this.javaClass.simpleName,
                    "Failed to convert $key to int. Value: $value",
                    cause = throwable
                )
                default
            }
        }
    }

    fun getStringOrDefault(key: String, default: String): String {
        val value = getString(key, "")
        return if (value.isEmpty()) {
            // A stored empty string cannot be told apart from a missing key here, so both give
            // default.
            default
        } else {
            value
        }
    }

    /** Parses the stored JSON list into items of T; a missing, empty or unparsable value yields default. */
    inline fun <reified T> getListValue(key: String, default: List<T>, parse: (String, Class<T>) -> List<T>): List<T> {
        val value = getString(key, "")
        return if (value.isEmpty()) default else try {
            parse(value, T::class.java)
        } catch (throwable: Throwable) {
            reportError(this.javaClass.simpleName, "Failed to convert $key to list. Value: $value", cause = throwable)
            default
        }
    }

    /** Stores the whole config from the backend, one string per key, in a single commit. */
    fun save(values: Map<String, String>) {
        // Values are stored verbatim as strings, and the typed getters convert them only when
        // read.
        values.forEach { (key, value) -> getEditor().putString(key, value) }
        writeChanges(SharedPrefs.WritingType.COMMIT)
    }

    companion object {

        private const val PREFERENCES_KEY = "BACKEND_CONFIG_PREFERENCES_KEY"
    }
}
