package com.cymero.kfc_bridge

import android.os.Bundle
import android.os.Looper
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.push.KFCPushNotificationModule
import com.cymero.data.repositories.push.PushRepositoryImpl
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModule
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleBridge
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// JavaScript's side of the modules that only send: events it logs reach the program's analytics service (whose
// trackers' stand-ins keep them), and events the native side raises reach JavaScript through the React context
// stand-in, which records each call to a JavaScript module.
@RunWith(RobolectricTestRunner::class)
class BridgeEventModulesTest {
    private lateinit var analytics: AnalyticsService
    private lateinit var reactContext: ReactApplicationContext

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        analytics = (Injector.appComponent as DaggerAppComponent.AppComponentImpl).analyticsServiceProvider.get() as AnalyticsService
        reactContext = ReactApplicationContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun javascriptsLoggedEventReachesFirebaseWithItsProperties() {
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        firebase.clear()
        val module = KFCPushNotificationModule(PushRepositoryImpl(), reactContext, analytics)

        module.logEvent("menu_opened", WritableNativeMap().apply { putString("screen", "menu") })
        module.logEvent("no_props", null) // JavaScript sent no properties: nothing is logged
        shadowOf(Looper.getMainLooper()).idle()

        val (name, bundle) = firebase.single().let { it[0] to it[1] as Bundle }
        assertEquals("menu_opened", name)
        assertEquals("menu", bundle.getString("screen"))
    }

    @Test
    fun aCheckoutStartedNativelyIsEmittedToJavascript() {
        val bridge = KFCPaymentModuleBridge()
        val module = KFCPaymentModule(reactContext, bridge)
        module.initialize() // as React Native does once the module is registered

        bridge.checkoutStart(42)
        bridge.checkoutSuccess(Triple(42, "card", "saved-1"))
        shadowOf(Looper.getMainLooper()).idle()

        val emitted = reactContext.jsCalls.filter { it[1] == "emit" }.associate { it[2] to (it[3] as WritableNativeMap).toHashMap() }
        assertEquals(42, emitted["KFCPaymentManager.checkoutStart"]!!["cartId"])
        val success = emitted["KFCPaymentManager.checkoutSuccess"]!!
        assertEquals(42, success["checkoutId"])
        assertEquals("card", success["providerId"])
        assertEquals("saved-1", success["methodId"])
        assertTrue(reactContext.jsCalls.all { it[0] == "RCTDeviceEventEmitter" })
    }
}
