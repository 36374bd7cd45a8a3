package com.cymero.kfc_bridge

import backend.BackendServer
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.cymero.testing.TestAndroidKeyStore
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.JsonParser
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The bridge package as React Native's host makes it: a new React context, the package injected from the program's
// graph (Injector's React subcomponent), its native modules read the way JavaScript calls them.
@RunWith(RobolectricTestRunner::class)
class BridgePackageTest {
    private lateinit var server: BackendServer
    private lateinit var reactContext: ReactApplicationContext

    @Before
    fun setUp() {
        server = BackendServer().start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Injector.reactAppComponent = null // an earlier test's React context belongs to an earlier app's graph
        // A new context for each test, made on the application Robolectric created for it. It is
        // made only after the React subcomponent has been cleared.
        reactContext = ReactApplicationContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopBackend() = server.close()

    private fun call(method: (Promise) -> Unit): Any? {
        var settled = false
        var answer: Any? = null
        method(object : Promise {
            override fun resolve(value: Any?) { answer = value; settled = true }
            override fun reject(throwable: Throwable) { answer = throwable; settled = true }
        })
        waitFor("the promise") { settled }
        return (answer as? Throwable)?.let { throw AssertionError("rejected", it) } ?: answer
    }

    @Test
    fun packageCreatesItsNativeModulesFromTheGraph() {
        val bridgePackage = KFCBridgePackage()

        val modules = bridgePackage.createNativeModules(reactContext)
        // The eleven names are checked in the order createNativeModules returns them, so
        // modules[7] below is the auth module.
        assertEquals(
            listOf("KFCBottomTabBarCartModule", "KFCNavigationModule", "KFCCityModule", "KFCCartModule",
                "KFCRestaurantModule", "KFCPushNotificationModule", "KFCPaymentModule", "KFCAuthModule",
                "KFCGalvenorModule", "KFCAppsFlyerModule", "KFCMenuModule"),
            modules.map { it.javaClass.simpleName })
        // the view managers come from the same subcomponent: the package is injected once
        assertSame(bridgePackage.kfcGlobalManager, bridgePackage.createViewManagers(reactContext).single())
        // The list holds the very instance the package exposes as kfcAuthModule, not a second one.
        assertSame(modules[7], bridgePackage.kfcAuthModule)
    }

    @Test
    fun authModuleAnswersTheSignedInState() {
        val bridgePackage = KFCBridgePackage()
        bridgePackage.createNativeModules(reactContext)
        val auth = bridgePackage.kfcAuthModule

        // signed out: no user token stored, JavaScript's promise is rejected
        val failure = runCatching { call { auth.getUserToken(it) } }.exceptionOrNull()
        // getUserToken rejects when no user token is stored, and its message arrives as the cause
        // of call's AssertionError.
        assertEquals("User token is empty", failure?.cause?.message)

        // the token manager the module holds is the app's one: a token it saves is the one JavaScript reads
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing() // as the host does when the app starts
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        // The token is saved through the graph's token manager, not through the module, so reading
        // it back proves the module shares that instance; the expiry string comes back unchanged
        // under "expires".
        component.tokenManagerProvider.get().saveUserToken(TokenData("user-1", "2031-01-01T00:00:00Z"))
        val token = call { auth.getUserToken(it) } as ReadableMap
        assertEquals("user-1", token.getString("token"))
        assertEquals("2031-01-01T00:00:00Z", token.getString("expires"))
    }

    @Test
    fun bottomTabBarModuleKeepsJavascriptsTokensInTheAppsSecureStorage() {
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing() // as the host does when the app starts
        val bridgePackage = KFCBridgePackage()
        bridgePackage.createNativeModules(reactContext)
        val tabBar = bridgePackage.kfcBottomTabBarCartModule

        // Awaiting saveToken's promise makes sure the write has finished before the storage is
        // read directly below.
        call { tabBar.saveToken("session", "token-1", it) }
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        assertEquals("token-1", component.secureTokenStorageProvider.get().readToken("session"))
        assertEquals("token-1", call { tabBar.getToken("session", it) })
    }

    @Test
    fun galvenorModuleSendsJavascriptsCartEventThroughTheBackendsProxy() {
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing() // as the host does when the app starts
        val bridgePackage = KFCBridgePackage()
        bridgePackage.createNativeModules(reactContext)
        val product = WritableNativeMap().apply { putMap("ids", WritableNativeMap().apply { putString("externalId", "1001") }) }

        bridgePackage.kfcGalvenorModule.sendGalvenorEvent("SetCart2",
            WritableNativeMap().apply { putArray("productList", WritableNativeArray().apply { pushMap(product) }) })
        waitFor("the proxied event") { synchronized(server.state) { server.state.analyticsEvents.size() > 0 } }

        // single() fails if more than one event was recorded. The event's body is a JSON string,
        // so it is parsed again to reach the product's externalId.
        val event = synchronized(server.state) { server.state.analyticsEvents.single().asJsonObject }
        assertEquals("SetCart2", event["operation"].asString)
        val body = JsonParser.parseString(event["body"].asString).asJsonObject
        assertEquals("1001", body.getAsJsonArray("productList").single().asJsonObject.getAsJsonObject("ids")["externalId"].asString)
    }
}
