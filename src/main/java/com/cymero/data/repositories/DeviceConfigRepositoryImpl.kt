/*
 * Backs the device config repository with shared preferences. Every feature flag setter and getter
 * forwards straight to DeviceConfigSharedPrefs with no caching, so each read returns the stored
 * value. Social networks are stored as one raw JSON string and parsed into domain objects only
 * when read.
 */
package com.cymero.data.repositories

import com.google.gson.Gson
import com.cymero.data.shared_prefs.DeviceConfigSharedPrefs
import com.cymero.domain.models.deviceconfig.DeviceConfigSocialNetwork
import com.cymero.domain.repositories.DeviceConfigRepository

class DeviceConfigRepositoryImpl(
    private val deviceConfigSharedPrefs: DeviceConfigSharedPrefs
) : DeviceConfigRepository {

    override fun setGooglePayFeatureEnabled(enabled: Boolean) =
        deviceConfigSharedPrefs.setGooglePayFeatureEnabled(enabled)

    override fun isGooglePayFeatureEnabled(): Boolean =
        deviceConfigSharedPrefs.isGooglePayFeatureEnabled()

    override fun setAllowAddCardEnabled(enabled: Boolean) =
        deviceConfigSharedPrefs.setAllowAddCardEnabled(enabled)

    override fun isAllowAddCardEnabled(): Boolean =
        deviceConfigSharedPrefs.isAllowAddCardEnabled()

    override fun setSkipAuthPushEnabled(enabled: Boolean) =
        deviceConfigSharedPrefs.setSkipAuthPushEnabled(enabled)

    override fun isSkipAuthPushEnabled(): Boolean =
        deviceConfigSharedPrefs.isSkipAuthPushEnabled()

    override fun setSmgRateOrderEnabled(enabled: Boolean) =
        deviceConfigSharedPrefs.setSmgRateOrderEnabled(enabled)

    override fun isSmgRateOrderEnabled(): Boolean =
        deviceConfigSharedPrefs.isSmgRateOrderEnabled()

    override fun setDeliveryLadderAvailability(enabled: Boolean) =
        deviceConfigSharedPrefs.setDeliveryLadderAvailability(enabled)

    override fun isDeliveryLadderEnabled(): Boolean =
        deviceConfigSharedPrefs.isDeliveryLadderEnabled()

    /**
     * The string is stored without any check that it is valid JSON. A malformed value shows up
     * only later, when readSocialNetwork parses it.
     */
    override fun setSocialNetworks(socialNetwork: String) {
        deviceConfigSharedPrefs.setSocialNetwork(socialNetwork)
    }

    /**
     * Parses the stored JSON array into DeviceConfigSocialNetwork objects. A null or empty stored
     * string makes Gson return null, which gives an empty list. Malformed JSON throws instead of
     * falling back to an empty list.
     */
    override fun readSocialNetwork(): List<DeviceConfigSocialNetwork> {
        val jsonString = deviceConfigSharedPrefs.readSocialNetwork()
        return Gson().fromJson(
            jsonString,
            Array<DeviceConfigSocialNetwork>::class.java
        )?.toList()
            ?: emptyList()
    }

}
