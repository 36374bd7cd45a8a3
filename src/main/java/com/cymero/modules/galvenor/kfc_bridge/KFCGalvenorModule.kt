/*
 * Bridges JavaScript analytics calls into native analytics events for the Galvenor system. Each of
 * the two React methods hands the event name and optional payload to mapEvent. mapEvent turns the
 * payload into a JSON string, picks an event class by matching the name, and passes the built
 * event to a callback. The callback sends it through the injected AnalyticsService, and the
 * proxied variant also logs it first.
 */
package com.cymero.modules.galvenor.kfc_bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.galvenor.kfc_bridge.events.MainKuponyEvent
import com.cymero.modules.galvenor.kfc_bridge.events.ProfileMobile2AppEvent
import com.cymero.modules.galvenor.kfc_bridge.events.RestaurantPressedEvent
import com.cymero.modules.galvenor.kfc_bridge.events.SetCart2Event
import com.cymero.modules.galvenor.kfc_bridge.models.ProfileMobile2AppRequest
import com.cymero.modules.galvenor.kfc_bridge.models.ReactEventNamesEnum
import com.cymero.modules.galvenor.kfc_bridge.models.SetCart2Request
import org.json.JSONException
import org.json.JSONObject

/**
 * The AnalyticsService passed in here is the only place mapped events are delivered; the module
 * holds no other state.
 */
class KFCGalvenorModule(
    reactContext: ReactApplicationContext,
    private val analyticsService: AnalyticsService
) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * JavaScript reaches this module under the name returned here, not under the Kotlin class
     * name.
     */
    override fun getName() = REACT_CLASS_NAME
    companion object {
        private const val LOG_TAG = "KFCGalvenorModule"
        private const val REACT_CLASS_NAME = "KFCGalvenor"
    }

    /**
     * Each call sends at most one event, wrapped in a single-element list for logEvents.
     */
    @ReactMethod
    @Throws(JSONException::class)
    fun sendGalvenorEvent(name: String, data: ReadableMap?) {
        mapEvent(name, data) {
            analyticsService.logEvents(listOf(it))
        }
    }

    /**
     * Same mapping as sendGalvenorEvent, but it also logs each mapped event before sending it.
     */
    @ReactMethod
    @Throws(JSONException::class)
    fun sendProxiedGalvenorEvent(name: String, data: ReadableMap?) {
        mapEvent(name, data) {
            logW("GALVENOR", "send: $name: $it")
            analyticsService.logEvents(listOf(it))
        }
    }

    // Converts a JS event into its analytics event; unknown names are ignored
    @Throws(JSONException::class)
    private fun mapEvent(
        name: String,
        data: ReadableMap?,
        logEvent: (AnalyticsEvent) -> Unit
    ) {
        // A null payload becomes an empty map, so jsString is "{}" and the request parsers below
        // still get valid JSON. For example, a map {"city": "X"} becomes {"city":"X"}.
        val jsString = JSONObject(data?.toHashMap() ?: emptyMap<String, Any>()).toString()
        logW("GALVENOR", "$name: $jsString")

        // Names are matched against the enum titles exactly, so a difference in case or spelling
        // sends nothing.
        when (name) {
            ReactEventNamesEnum.SET_CART2_MOBILE.title -> {
                // Gson builds the cart request from the JSON text, and a payload whose shape does
                // not fit SetCart2Request makes Gson throw here.
                logEvent(SetCart2Event(Gson().fromJson(jsString, SetCart2Request::class.java)))
            }
            ReactEventNamesEnum.RESTAURANT_PRESSED.title -> {
                // The payload is logged above but not used by this event or the coupon event
                // below.
                logEvent(RestaurantPressedEvent())
            }
            ReactEventNamesEnum.MAIN_KUPONY_PRESSED.title -> {
                logEvent(MainKuponyEvent())
            }
            ReactEventNamesEnum.PROFILE_MOBILE2_APP.title -> {
                logEvent(ProfileMobile2AppEvent(Gson().fromJson(jsString, ProfileMobile2AppRequest::class.java)))
            }
        }
    }
}
