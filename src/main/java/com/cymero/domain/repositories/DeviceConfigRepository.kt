/*
 * Declares synchronous getters and setters for device configuration flags and social network
 * settings. None of them return RxJava types, so each call completes on the calling thread.
 */
package com.cymero.domain.repositories

import com.cymero.domain.models.deviceconfig.DeviceConfigSocialNetwork

interface DeviceConfigRepository {

    fun readSocialNetwork(): List<DeviceConfigSocialNetwork>

    /**
     * This takes one String, while readSocialNetwork returns a list of DeviceConfigSocialNetwork.
     */
    fun setSocialNetworks(socialNetwork: String)

    fun isGooglePayFeatureEnabled(): Boolean

    fun setGooglePayFeatureEnabled(enabled: Boolean)

    fun isAllowAddCardEnabled(): Boolean

    fun setAllowAddCardEnabled(enabled: Boolean)

    fun isSmgRateOrderEnabled(): Boolean

    fun setSmgRateOrderEnabled(enabled: Boolean)

    fun setDeliveryLadderAvailability(enabled: Boolean)

    fun isDeliveryLadderEnabled(): Boolean

    fun setSkipAuthPushEnabled(enabled: Boolean)

    fun isSkipAuthPushEnabled(): Boolean
}
