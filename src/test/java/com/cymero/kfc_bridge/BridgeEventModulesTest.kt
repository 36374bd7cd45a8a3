/*
 * Checks the bridge modules that only send messages. A module built on the test's
 * ReactApplicationContext gets the analytics service from the running app's Dagger graph and hands
 * the events JavaScript logs to Firebase. The payment module forwards checkout events raised on
 * the native bridge to JavaScript as emitted events. The menu module is checked against a local
 * backend on port 8089. The test waits for the menu module's promise to settle, then compares the
 * menu it returns with the module's version hash.
 */
package com.cymero.kfc_bridge

import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.push.KFCPushNotificationModule
import com.cymero.modules.config.data.models.ConfigOrigin
import com.cymero.modules.menu.kfc_bridge.KFCMenuModule
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.facebook.react.bridge.Promise
import com.google.gson.JsonParser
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
        // Taken from the generated component, the same way the analytics test gets it.
        analytics = (Injector.appComponent as DaggerAppComponent.AppComponentImpl).analyticsServiceProvider.get() as AnalyticsService
        // A fresh context for each test, so jsCalls starts empty.
        reactContext = ReactApplicationContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun javascriptsLoggedEventReachesFirebaseWithItsProperties() {
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        firebase.clear()
        // The push module gets a new push repository, the shared context and the analytics
        // service.
        val module = KFCPushNotificationModule(PushRepositoryImpl(), reactContext, analytics)

        module.logEvent("menu_opened", WritableNativeMap().apply { putString("screen", "menu") })
        // Only the first call is expected to reach Firebase, as single() below asserts.
        module.logEvent("no_props", null) // JavaScript sent no properties: nothing is logged
        // Delivers what the module posted to the main thread before Firebase's events are read.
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

        // The checkout id 42 is emitted as cartId for the start; the Triple's fields become
        // checkoutId, providerId and methodId for the success.
        bridge.checkoutStart(42)
        bridge.checkoutSuccess(Triple(42, "card", "saved-1"))
        shadowOf(Looper.getMainLooper()).idle()

        // Each recorded call holds the JavaScript module, the method, the event name and the
        // payload map; if one name were emitted twice, associate would keep only the last payload.
        val emitted = reactContext.jsCalls.filter { it[1] == "emit" }.associate { it[2] to (it[3] as WritableNativeMap).toHashMap() }
        assertEquals(42, emitted["KFCPaymentManager.checkoutStart"]!!["cartId"])
        val success = emitted["KFCPaymentManager.checkoutSuccess"]!!
        assertEquals(42, success["checkoutId"])
        assertEquals("card", success["providerId"])
        assertEquals("saved-1", success["methodId"])
        // Every recorded call, emit or not, went through RCTDeviceEventEmitter.
        assertTrue(reactContext.jsCalls.all { it[0] == "RCTDeviceEventEmitter" })
    }

    @Test
    fun javascriptGetsTheDefaultStoresMenuWithTheHashItsVersionGives() {
        // Started before anything asks the menu, and closed in finally so a failing assertion
        // still frees the port.
        val server = BackendServer().start(8089)
        try {
            val c = Injector.appComponent as DaggerAppComponent.AppComponentImpl
            // the host pushes the loaded config at start (NativeModuleActivityPresenter.refreshConfigs): the order
            // type the menu is asked for waits on it
            c.provideConfigProvider.get().setConfigOrigin(ConfigOrigin.BACKEND)
            // Built from the component's own repository and news interactor providers, so it reads
            // through the app's real data path.
            val module = KFCMenuModule(reactContext, c.menuRepositoryImplProvider.get(), c.provideNewsInteractorProvider.get())
            // resolve and reject both mark the promise settled, and waitFor polls until one has
            // run; a rejection returns the Throwable, so the String cast below fails on it.
            fun call(method: (Promise) -> Unit): Any? {
                var answer: Any? = null
                var settled = false
                method(object : Promise {
                    override fun resolve(value: Any?) { answer = value; settled = true }
                    override fun reject(throwable: Throwable) { answer = throwable; settled = true }
                })
                waitFor("the promise") { settled }
                return answer
            }

            // With both arguments null the module answers a JSON string, and the menu sits under
            // its "value" key.
            val menu = JsonParser.parseString(call { module.menuGet(null, null, it) } as String).asJsonObject.getAsJsonObject("value")
            assertEquals("store-1", menu["storeId"].asString) // the first city's default store: the cart is empty
            assertEquals(setOf("1001", "1002", "2001", "2002", "3001", "5001", "5002", "5003"), menu.getAsJsonObject("products").keySet()) // click & collect, with the products for points
            // The version JavaScript asks for separately must equal the hashCode carried inside
            // the menu it received.
            assertEquals(call { module.menuVersion(null, it) }, menu["hashCode"].asString)
        } finally {
            server.close()
        }
    }
}
