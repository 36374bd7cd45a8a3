/*
 * Declares the read side of app configuration for the domain layer. Most settings come in two
 * forms. Observe methods return RxJava Flowable streams for callers that react to changes, and
 * plain getters or is-methods return the current value at once. setConfigOrigin is the only method
 * that takes an argument, and it chooses where configuration comes from.
 */
package com.cymero.modules.config.domain.repositories

import com.cymero.model.deviceconfig.ConfigSocialNetwork
import com.cymero.modules.config.data.models.ConfigOrigin
import io.reactivex.Flowable

interface ConfigRepository {

    /**
     * The same flag in two forms: a current value here and a stream of it below.
     */
    fun isFeatureEnabled(): Boolean
    fun observeFeatureEnabled(): Flowable<Boolean>

    fun observeDebugMode(): Flowable<Boolean>

    fun isDebugMode(): Boolean

    fun observeBaseUrl(): Flowable<String>

    fun observeRegistrationEnabled(): Flowable<Boolean>

    fun getApiBaseUrl(): String

    fun isOnlineOrderingEnabled(): Boolean

    fun observeSocialNetworks(): Flowable<List<ConfigSocialNetwork>>

    fun observeMaintenanceMode(): Flowable<Boolean>

    fun observeLoyaltyEnabled(): Flowable<Boolean>

    fun observePaymentEnabled(): Flowable<Boolean>

    fun observeSupportPhone(): Flowable<String>

    fun observeSupportEmail(): Flowable<String>

    /**
     * The version is an Int, so comparisons against it are numeric.
     */
    fun observeMinAppVersion(): Flowable<Int>

    fun observeAnalyticsEnabled(): Flowable<Boolean>

    fun getUserAgent(): String

    fun observeTermsUrl(): Flowable<String>

    fun setConfigOrigin(configOrigin: ConfigOrigin)

    fun getCacheTtl(): Int

    fun isLegacyMode(): Boolean

    fun getCountryCode(): String

    fun isTestBuild(): Boolean

    fun isAddressValidationEnabled(): Boolean

    fun getIssuerUrl(): String

    fun getClientId(): String

    /** Minutes after an order's deadline before it may be rated. */
    fun getRateOrderDelay(): Int

    /** The call-center number delivery orders call. */
    fun getCallCenterPhone(): String

    /** Whether the call-center support line is switched on. */
    fun isSupportEnabled(): Boolean
}
