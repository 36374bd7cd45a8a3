/*
 * Serves backend-driven configuration values stored in BackendConfigSharedPrefs, both as direct
 * reads and as Rx streams. Each key maps to a BackendConfigValue built from a lambda that reads
 * the preference with a fixed fallback, so the synchronous getters read storage again on every
 * call. The observe methods expose that entry's subject as a Flowable and cast each item to the
 * expected type. setConfigOrigin feeds those subjects with freshly read values. Several interface
 * methods read the same key, so changing one entry's key, type or fallback changes all of them.
 */
package com.cymero.modules.config.data.repositories

import android.annotation.SuppressLint
import com.cymero.model.deviceconfig.ConfigSocialNetwork
import com.cymero.modules.config.data.containers.BackendConfigValue
import com.cymero.modules.config.data.models.ConfigOrigin
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.utils.JsonParserHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.Subject

/**
 * Suppresses Android lint's ignored-result check for the whole class.
 */
@SuppressLint("CheckResult")
class ConfigRepositoryImpl(private val backendConfigSharedPrefs: BackendConfigSharedPrefs) : ConfigRepository {

    /**
     * Fixed, read-only table keyed by the companion constants. If a key is absent, the getters
     * throw on their cast and the observers fail with exceptionForKeyNotFoundInMap. Each lambda
     * captures backendConfigSharedPrefs and runs only when invoked, so building the map reads no
     * preferences. Int entries pass the fallback first and the key second; the others pass the key
     * first. Keep each helper's argument order when adding entries.
     */
    private val valuesMap = mapOf(
        KEY_ORDER_FEEDBACK_DELAY to BackendConfigValue(
            { backendConfigSharedPrefs.getIntOrDefault(600, KEY_ORDER_FEEDBACK_DELAY) }),
        KEY_GOOGLE_PAY_FEATURE_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_GOOGLE_PAY_FEATURE_ENABLED, true) }),
        KEY_PRICE_API_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_PRICE_API_ENABLED, false) }),
        KEY_ALLOW_ADD_CARD to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_ALLOW_ADD_CARD, true) }),
        KEY_SMG_RATE_ORDER_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_SMG_RATE_ORDER_ENABLED, false) }),
        KEY_DELIVERY_LADDER_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_DELIVERY_LADDER_ENABLED, true) }),
        KEY_SOCIAL_NETWORKS to BackendConfigValue(
            {
                // Hands JsonParserHelper::parseJsonList to getListValue to turn the stored value
                // into a list, with an empty list as the fallback. ListenSocialNetworks later
                // casts each element.
                backendConfigSharedPrefs.getListValue(
                    KEY_SOCIAL_NETWORKS,
                    emptyList<ConfigSocialNetwork>(),
                    JsonParserHelper::parseJsonList
                )
            }),
        KEY_HOTLINE_PHONE to BackendConfigValue(
            { backendConfigSharedPrefs.getStringOrDefault(KEY_HOTLINE_PHONE, "8(800)000-00-00") }),
        KEY_RECEIPT_SHOW_IN_CART to BackendConfigValue(
            { backendConfigSharedPrefs.getStringOrDefault(KEY_RECEIPT_SHOW_IN_CART, "anytype") }),
        KEY_OWN_AUTH_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_OWN_AUTH_ENABLED, true) }),
        KEY_AUTH_ISSUER to BackendConfigValue(
            { backendConfigSharedPrefs.getStringOrDefault(KEY_AUTH_ISSUER, "") }),
        KEY_AUTH_CLIENT_ID to BackendConfigValue(
            { backendConfigSharedPrefs.getStringOrDefault(KEY_AUTH_CLIENT_ID, "") }),
        KEY_DEBUG_EVENT_IS_ON to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_DEBUG_EVENT_IS_ON, false) }),
        KEY_HARD_UPDATE_VERSION to BackendConfigValue(
            { backendConfigSharedPrefs.getStringOrDefault(KEY_HARD_UPDATE_VERSION, "") }),
        KEY_SOFT_UPDATE_VERSION to BackendConfigValue(
            { backendConfigSharedPrefs.getStringOrDefault(KEY_SOFT_UPDATE_VERSION, "") }),
        KEY_IS_DELIVERY_DEFAULT_TYPE to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_IS_DELIVERY_DEFAULT_TYPE, false) }),
        KEY_NEED_VALIDATE_ADDRESS to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_NEED_VALIDATE_ADDRESS, false) }),
        KEY_CALL_CENTER_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_CALL_CENTER_ENABLED, true) }),
        KEY_CHAT_ENABLED to BackendConfigValue(
            { backendConfigSharedPrefs.getBooleanOrDefault(KEY_CHAT_ENABLED, true) }),
        KEY_HOURS_TO_SHOW_RATE_DIALOG to BackendConfigValue(
            { backendConfigSharedPrefs.getIntOrDefault(48, KEY_HOURS_TO_SHOW_RATE_DIALOG) })
    )

    /**
     * Invokes the provider on each call. A missing entry or a non-Boolean value makes the cast
     * throw instead of yielding a default.
     */
    override fun isFeatureEnabled(): Boolean = valuesMap[KEY_OWN_AUTH_ENABLED]?.valueProvider?.invoke() as Boolean

    /**
     * Items come from the entry's subject, which setConfigOrigin feeds. LATEST keeps only the
     * newest item while the subscriber lags.
     */
    override fun observeFeatureEnabled(): Flowable<Boolean> =
        valuesMap[KEY_SMG_RATE_ORDER_ENABLED]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenSmgRateOrderEnabled)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_SMG_RATE_ORDER_ENABLED))

    /**
     * Emits the chat-enabled flag, the same entry that isDebugMode reads.
     */
    override fun observeDebugMode(): Flowable<Boolean> =
        valuesMap[KEY_CHAT_ENABLED]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenChatEnabled)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_CHAT_ENABLED))

    override fun isDebugMode(): Boolean = valuesMap[KEY_CHAT_ENABLED]?.valueProvider?.invoke() as Boolean

    /**
     * Emits the hard-update version string from the entry's subject.
     */
    override fun observeBaseUrl(): Flowable<String> =
        valuesMap[KEY_HARD_UPDATE_VERSION]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenHardUpdateVersion)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_HARD_UPDATE_VERSION))

    /**
     * Emits the allow-add-card flag, whose provider falls back to true.
     */
    override fun observeRegistrationEnabled(): Flowable<Boolean> =
        valuesMap[KEY_ALLOW_ADD_CARD]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenAllowAddCardEnabled)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_ALLOW_ADD_CARD))

    /**
     * Returns the auth client id entry, the same one getClientId reads.
     */
    override fun getApiBaseUrl(): String = valuesMap[KEY_AUTH_CLIENT_ID]?.valueProvider?.invoke() as String

    /**
     * Reads the call-center flag, with a fallback of true. observePaymentEnabled and
     * isSupportEnabled use the same entry.
     */
    override fun isOnlineOrderingEnabled(): Boolean = valuesMap[KEY_CALL_CENTER_ENABLED]?.valueProvider?.invoke() as Boolean

    /**
     * If an item is not a list, or any of its elements is not a ConfigSocialNetwork, the mapper
     * throws and the stream ends with an error.
     */
    override fun observeSocialNetworks(): Flowable<List<ConfigSocialNetwork>> =
        valuesMap[KEY_SOCIAL_NETWORKS]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenSocialNetworks)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_SOCIAL_NETWORKS))

    /**
     * Emits the delivery-default-type flag, whose fallback is false.
     */
    override fun observeMaintenanceMode(): Flowable<Boolean> =
        valuesMap[KEY_IS_DELIVERY_DEFAULT_TYPE]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenIsDeliveryDefaultType)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_IS_DELIVERY_DEFAULT_TYPE))

    /**
     * Emits the Google Pay feature flag, whose fallback is true.
     */
    override fun observeLoyaltyEnabled(): Flowable<Boolean> =
        valuesMap[KEY_GOOGLE_PAY_FEATURE_ENABLED]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenGooglePayFeatureEnabled)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_GOOGLE_PAY_FEATURE_ENABLED))

    /**
     * Emits the call-center flag, the same entry isOnlineOrderingEnabled reads.
     */
    override fun observePaymentEnabled(): Flowable<Boolean> =
        valuesMap[KEY_CALL_CENTER_ENABLED]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenCallCenterEnabled)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_CALL_CENTER_ENABLED))

    /**
     * Emits the soft-update version string.
     */
    override fun observeSupportPhone(): Flowable<String> =
        valuesMap[KEY_SOFT_UPDATE_VERSION]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenSoftUpdateVersion)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_SOFT_UPDATE_VERSION))

    /**
     * Emits the receipt-show-in-cart string, whose fallback is "anytype".
     */
    override fun observeSupportEmail(): Flowable<String> =
        valuesMap[KEY_RECEIPT_SHOW_IN_CART]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenReceiptShowInCart)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_RECEIPT_SHOW_IN_CART))

    /**
     * Emits the order-feedback delay as an Int. The provider passes 600 as its fallback, and
     * getRateOrderDelay reads the same entry.
     */
    override fun observeMinAppVersion(): Flowable<Int> =
        valuesMap[KEY_ORDER_FEEDBACK_DELAY]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenOrderFeedbackDelay)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_ORDER_FEEDBACK_DELAY))

    /**
     * Emits the delivery-ladder flag, whose fallback is true.
     */
    override fun observeAnalyticsEnabled(): Flowable<Boolean> =
        valuesMap[KEY_DELIVERY_LADDER_ENABLED]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenDeliveryLadderEnabled)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_DELIVERY_LADDER_ENABLED))

    /**
     * Returns the auth issuer entry, the same one getIssuerUrl reads.
     */
    override fun getUserAgent(): String = valuesMap[KEY_AUTH_ISSUER]?.valueProvider?.invoke() as String

    /**
     * Emits the call-center phone string, which getCountryCode and getCallCenterPhone also read.
     */
    override fun observeTermsUrl(): Flowable<String> =
        valuesMap[KEY_HOTLINE_PHONE]?.let {
            it.subject.toFlowable(BackpressureStrategy.LATEST).map(ListenHotlinePhone)
        } ?: Flowable.error(exceptionForKeyNotFoundInMap(KEY_HOTLINE_PHONE))

    // Re-emits the current value of every entry that comes from the given origin.
    override fun setConfigOrigin(configOrigin: ConfigOrigin) {
        // Keeps only the entries whose origin equals the argument; the other entries get no new
        // item.
        val filteredMap = valuesMap.filter { it.value.origin == configOrigin }
        // Invokes each provider now and pushes the result. The unchecked cast to Subject<Any> lets
        // one loop feed subjects of different element types, and the Listen* mappers restore the
        // type downstream.
        filteredMap.values.forEach { (it.subject as Subject<Any>).onNext(it.valueProvider.invoke()) }
    }

    /**
     * Returns the hours-to-show-rate-dialog entry, with 48 passed as its fallback.
     */
    override fun getCacheTtl(): Int = valuesMap[KEY_HOURS_TO_SHOW_RATE_DIALOG]?.valueProvider?.invoke() as Int

    /**
     * Reads the price-API flag, whose fallback is false.
     */
    override fun isLegacyMode(): Boolean = valuesMap[KEY_PRICE_API_ENABLED]?.valueProvider?.invoke() as Boolean

    override fun getCountryCode(): String = valuesMap[KEY_HOTLINE_PHONE]?.valueProvider?.invoke() as String

    /**
     * Reads the same need_validate_address entry as isAddressValidationEnabled, so both reflect
     * one preference.
     */
    override fun isTestBuild(): Boolean = valuesMap[KEY_NEED_VALIDATE_ADDRESS]?.valueProvider?.invoke() as Boolean

    override fun isAddressValidationEnabled(): Boolean = valuesMap[KEY_NEED_VALIDATE_ADDRESS]?.valueProvider?.invoke() as Boolean

    override fun getIssuerUrl(): String = valuesMap[KEY_AUTH_ISSUER]?.valueProvider?.invoke() as String

    override fun getClientId(): String = valuesMap[KEY_AUTH_CLIENT_ID]?.valueProvider?.invoke() as String

    /**
     * Reads the order-feedback delay, with 600 passed as its fallback.
     */
    override fun getRateOrderDelay(): Int = valuesMap[KEY_ORDER_FEEDBACK_DELAY]?.valueProvider?.invoke() as Int

    override fun getCallCenterPhone(): String = valuesMap[KEY_HOTLINE_PHONE]?.valueProvider?.invoke() as String

    override fun isSupportEnabled(): Boolean = valuesMap[KEY_CALL_CENTER_ENABLED]?.valueProvider?.invoke() as Boolean

    /**
     * Only builds the exception; the observe methods wrap it in Flowable.error when their key is
     * absent from valuesMap.
     */
    private fun exceptionForKeyNotFoundInMap(key: String) =
        Exception("Key $key is not found in ConfigRepository valuesMap")

    /**
     * Each constant serves both as the valuesMap key and as the preference name passed to
     * BackendConfigSharedPrefs.
     */
    companion object {
        const val KEY_OWN_AUTH_ENABLED = "mobile.use_own_auth"
        const val KEY_CALL_CENTER_ENABLED = "mobile.is_callcenter_enabled"
        const val KEY_CHAT_ENABLED = "mobile.is_chat_enabled"
        const val KEY_HOTLINE_PHONE = "callcenter_phone"
        const val KEY_ALLOW_ADD_CARD = "mobile.feature.payment_allow_addcard"
        const val KEY_IS_DELIVERY_DEFAULT_TYPE = "mobile.is_delivery_default_type"
        const val KEY_NEED_VALIDATE_ADDRESS = "mobile.need_validate_address"
        const val KEY_SOFT_UPDATE_VERSION = "mobile.soft_update_version_android"
        const val KEY_HARD_UPDATE_VERSION = "mobile.hard_update_version_android"
        const val KEY_AUTH_ISSUER = "mobile.auth_issuer"
        const val KEY_GOOGLE_PAY_FEATURE_ENABLED = "mobile.feature.google_pay"
        const val KEY_AUTH_CLIENT_ID = "mobile.auth_client_id"
        const val KEY_SMG_RATE_ORDER_ENABLED = "mobile.feature.smg_rate_order_android"
        const val KEY_ORDER_FEEDBACK_DELAY = "mobile.order_feedback_delay"
        const val KEY_SOCIAL_NETWORKS = "social_networks"
        const val KEY_HOURS_TO_SHOW_RATE_DIALOG = "mobile.hours_to_show_rate_dialog"
        const val KEY_PRICE_API_ENABLED = "mobile.feature.price_api_enabled_android"
        const val KEY_DELIVERY_LADDER_ENABLED = "mobile.feature.delivery_ladder_android"
        const val KEY_RECEIPT_SHOW_IN_CART = "mobile.ereceipt_show_in_cart"
        const val KEY_DEBUG_EVENT_IS_ON = "mobile.debug_event_is_on"
    }
}
