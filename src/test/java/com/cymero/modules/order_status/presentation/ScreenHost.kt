package com.cymero.modules.order_status.presentation

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.authorization.TokenData
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragmentMvp
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.cymero.modules.config.data.models.ConfigOrigin
import com.cymero.testing.TestAndroidKeyStore
import com.cymero.ui.activities.NativeModuleActivity
import com.github.terrakok.cicerone.Screen
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The program as a signed-in user finds it: MainApplication's graph with the web sign-in's session (a token the
// backend stand-in on 127.0.0.1 knows), the loaded config pushed as at start, and NativeModuleActivity
// whose own router opens the screens. `prepare` sets up the backend stand-in before the program starts.
class ScreenHost(val token: String = "token-orders", prepare: (BackendServer) -> Unit = {}) : AutoCloseable {
    val server: BackendServer = BackendServer().start()
    val component: DaggerAppComponent.AppComponentImpl
    val activity: NativeModuleActivity
    /** Ended at close, so that its views leave the window and late answers post no frame into the next test. */
    lateinit var controller: ActivityController<NativeModuleActivity>

    init {
        prepare(server)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing()
        component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        val config = AuthorizationServiceConfiguration(
            Uri.parse(server.baseUrl() + "/auth"), Uri.parse(server.baseUrl() + "/token"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken("refresh-$token").build()
        component.authStateManagerProvider.get().authState = AuthState(config).apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(token).build(), null)
        }
        component.authStateManagerProvider.get().persistAuthState()
        // Without a browser for AppAuth the start's config refresh turns the app's own auth off: the token is then
        // read from the sign-in sheet's store (AuthManager), which holds the same session.
        (component.authManagerProvider.get() as AuthManager).apply { setAccessToken(token); setRefreshToken("refresh-$token") }
        // The push token an earlier start fetched and stored, still fresh: the placeholder messaging settings give none,
        // and every request's service data waits for one.
        val push = component.pushTokenManagerProvider.get() as PushTokenManager
        val expires = DateTime(DateTimeZone.UTC).plusHours(10).toString("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")
        component.secureTokenStorageProvider.get().writeToken(push.buildStorageKey(), Gson().toJson(TokenData("push-1", expires)))
        // the app's backend setting points at this stand-in (a free port: other runs may hold backend_url's own)
        (component.serviceDataRepositoryProvider.get() as ServiceDataRepository).writeBackendBaseUrl(server.baseUrl())
        component.provideConfigProvider.get().setConfigOrigin(ConfigOrigin.BACKEND)
        component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        activity = Robolectric.buildActivity(NativeModuleActivity::class.java).setup().also { controller = it }.get()
        idle()
    }

    val serviceData get() = component.serviceDataRepositoryProvider.get() as ServiceDataRepository

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun open(screen: Screen) {
        activity.router.navigateTo(screen)
        idle()
    }

    /** The shown fragment of type F (also a dialog's), once it is there. */
    inline fun <reified F : Fragment> screen(): F {
        var found: F? = null
        waitFor(F::class.java.simpleName) {
            found = activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()
            found?.view != null
        }
        return found!!
    }

    /** Runs the main looper until the condition holds (work is done on Rx threads and posted back). */
    fun waitFor(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; ${describe()}" }
            Thread.sleep(20)
        }
    }

    /** The texts a view shows (its own and its children's). */
    fun texts(view: android.view.View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the app shows and holds, for a failure's message. */
    fun describe(): String {
        val auth = (Injector.appComponent as DaggerAppComponent.AppComponentImpl).authStateManagerProvider.get().authState
        return "screens ${activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }}, " +
            "signed in ${auth.isAuthorized} (${auth.accessToken}), same graph ${Injector.appComponent === component}, " +
            "toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}, backend ${server.state.orders.values}"
    }

    /** A pickup order as the checkout leaves it in the backend, placed `ageSeconds` ago. */
    fun placeOrder(checkoutId: Long, queueNumber: String, ageSeconds: Long) = placeOrder(server, checkoutId, queueNumber, ageSeconds)

    /** Waits for the menu's strip of active orders to show its rows, then taps the first. */
    fun tapTheFirstRowOfTheMenusStrip(what: String, rows: Int) {
        val menu = screen<MenuFragmentMvp>()
        fun strip() = menu.childFragmentManager.fragments.filterIsInstance<ActiveOrdersFragmentMvp>().firstOrNull()?.view as ViewGroup?
        waitFor(what) { strip()?.childCount == rows }
        strip()!!.getChildAt(0).performClick()
    }

    override fun close() {
        activity.finish()
        controller.close()
        idle()
        server.close()
    }

    companion object {
        /** A pickup order as the checkout leaves it in the backend, placed `ageSeconds` ago (also in `prepare`). */
        fun placeOrder(server: BackendServer, checkoutId: Long, queueNumber: String, ageSeconds: Long): JsonObject {
            val order = JsonParser.parseString("""{"checkoutId": $checkoutId, "orderId": "order-$checkoutId",
                "queueNumber": "$queueNumber", "status": "Created", "simpleStatusV2": "Created",
                "createdAt": "${Instant.now().minusSeconds(ageSeconds)}", "currency": "RUB", "totalAmount": 39800,
                "storeInfo": {"storeId": "store-1", "title": "Store", "streetAddress": "Main street 1", "timezoneOffset": 10800},
                "delivery": {"type": "clickCollect", "serviceType": "clickCollect"},
                "items": [{"productId": "1", "title": {"ru": "Burger", "en": "Burger"}, "qty": 2, "amount": 39800, "unitPrice": 19900}]}""").asJsonObject
            server.state.orders[checkoutId] = order
            return order
        }

        /** The device follows these orders, as their checkouts left it, and an earlier start showed the onboarding (in `prepare`). */
        fun follow(checkoutIds: Set<Long>) {
            val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
            component.activeOrdersByCheckoutSharedPrefsProvider.get().saveActiveOrders(checkoutIds)
            component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        }
    }
}
