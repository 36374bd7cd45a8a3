/*
 * Stores device-level feature switches and a social network string in a private SharedPreferences
 * file, with one key per setting. Each setter stages one value on a shared editor and commits it
 * synchronously, throwing IllegalStateException if the commit reports failure. Each getter reads
 * straight from the preferences with a fixed default. Because commit finishes before the setter
 * returns, a later getter call on this instance sees the new value.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigSharedPrefs @Inject constructor(
    context: Context
) {
    private val prefs: SharedPreferences = context.getSharedPreferences("device_config_prefs", Context.MODE_PRIVATE)
    /**
     * Created once and reused by every setter, so each call stages its single value on the same
     * editor before committing.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    companion object {
        const val GOOGLE_PAY_FEATURE_STATE_KEY = "google_pay_feature_state_key"
        const val ALLOW_ADD_CARD_STATE_KEY = "allow_add_card_state_key"
        const val SKIP_AUTH_PUSH_STATE_KEY = "SKIP_AUTH_PUSH_STATE_KEY"
        const val SMG_RATE_ORDER_STATE_KEY = "SMG_RATE_ORDER_STATE_KEY"
        const val DELIVERY_LADDER_STATE_KEY = "DELIVERY_LADDER_STATE_KEY"
        const val SOCIAL_NETWORK_KEY = "SOCIAL_NETWORK_KEY"
    }

    fun setGooglePayFeatureEnabled(enabled: Boolean) {
        editor.putBoolean(GOOGLE_PAY_FEATURE_STATE_KEY, enabled)

        // commit() writes on the calling thread and returns false if the write fails, so a failed
        // write raises an exception instead of passing silently.
        if (!editor.commit()) {
            throw IllegalStateException("Failed to writeGooglePayFeature to shared prefs")
        }
    }

    /**
     * Defaults for unset keys differ by setting: true here and for add-card and delivery ladder,
     * false for skip-auth-push and rate-order.
     */
    fun isGooglePayFeatureEnabled(): Boolean = prefs.getBoolean(GOOGLE_PAY_FEATURE_STATE_KEY, true)

    fun setAllowAddCardEnabled(enabled: Boolean) {
        editor.putBoolean(ALLOW_ADD_CARD_STATE_KEY, enabled)

        if (!editor.commit()) {
            throw IllegalStateException("Failed to setAllowAddCardEnabled to shared prefs")
        }
    }

    fun isAllowAddCardEnabled(): Boolean = prefs.getBoolean(ALLOW_ADD_CARD_STATE_KEY, true)

    fun setSkipAuthPushEnabled(enabled: Boolean) {
        editor.putBoolean(SKIP_AUTH_PUSH_STATE_KEY, enabled)

        if (!editor.commit()) {
            throw IllegalStateException("Failed to writeGooglePayFeature to shared prefs")
        }
    }

    fun isSkipAuthPushEnabled(): Boolean = prefs.getBoolean(SKIP_AUTH_PUSH_STATE_KEY, false)

    fun setSmgRateOrderEnabled(enabled: Boolean) {
        editor.putBoolean(SMG_RATE_ORDER_STATE_KEY, enabled)

        if (!editor.commit()) {
            throw IllegalStateException("Failed to setSmgRateOrderEnabled to shared prefs")
        }
    }

    fun isSmgRateOrderEnabled(): Boolean = prefs.getBoolean(SMG_RATE_ORDER_STATE_KEY, false)

    fun setDeliveryLadderAvailability(enabled: Boolean) {
        editor.putBoolean(DELIVERY_LADDER_STATE_KEY, enabled)

        if (!editor.commit()) {
            throw IllegalStateException("Failed to setDeliveryLadderAvailability to shared prefs")
        }
    }

    fun isDeliveryLadderEnabled(): Boolean = prefs.getBoolean(DELIVERY_LADDER_STATE_KEY, true)

    fun setSocialNetwork(socialNetwork: String) {
        editor.putString(SOCIAL_NETWORK_KEY, socialNetwork)

        if (!editor.commit()) {
            throw IllegalStateException("Failed write socialNetwork to shared prefs")
        }
    }

    /**
     * Never returns null, because a missing key and a stored null both fall back to an empty
     * string.
     */
    fun readSocialNetwork(): String = prefs.getString(SOCIAL_NETWORK_KEY, "") ?: ""
}
