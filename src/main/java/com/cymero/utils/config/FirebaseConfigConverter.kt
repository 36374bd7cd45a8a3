/*
 * Turns one Remote Config value into a React Native map holding its string form, UTF-8 data,
 * boolean, double and a source label. A typed conversion that throws is stored as null instead, so
 * every key is always present and JavaScript can check each form.
 */
package com.cymero.utils.config

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

object FirebaseConfigConverter {
    private const val STRING_VALUE = "stringValue"
    private const val DATA_VALUE = "dataValue"
    private const val BOOL_VALUE = "boolValue"
    private const val NUMBER_VALUE = "numberValue"
    private const val SOURCE = "source"

    fun convertRemoteConfigValue(value: FirebaseRemoteConfigValue): WritableMap {
        return Arguments.createMap().apply {
            putString(STRING_VALUE, value.asString())
            try {
                putString(DATA_VALUE, value.asByteArray().toString(Charsets.UTF_8))
            } catch (e: Exception) {
                putNull(DATA_VALUE)
            }
            try {
                // For example, the value "abc" fails both asBoolean and asDouble, so boolValue and
                // numberValue become null while stringValue stays "abc".
                putBoolean(BOOL_VALUE, value.asBoolean())
            } catch (e: Exception) {
                putNull(BOOL_VALUE)
            }
            try {
                putDouble(NUMBER_VALUE, value.asDouble())
            } catch (e: Exception) {
                putNull(NUMBER_VALUE)
            }
            when (value.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> {
                    putString(SOURCE, "default")
                }
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> {
                    putString(SOURCE, "remote")
                }
                else -> {
                    putString(SOURCE, "static")
                }
            }
        }
    }
}
