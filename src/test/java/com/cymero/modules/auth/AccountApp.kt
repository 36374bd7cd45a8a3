package com.cymero.modules.auth

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.di.Injector
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.model.authorization.TokenData
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.testing.TestAndroidKeyStore
import com.cymero.ui.activities.NativeModuleActivity
import com.github.terrakok.cicerone.Screen
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The program as it starts (MainApplication from the manifest, then NativeModuleActivity) with the backend
// stand-in; screens are opened with the program's own router. The stand-in takes a free port (other builds on the
// machine may hold backend_url's), and the backend address the application stored at its start is pointed at it.
class AccountApp : AutoCloseable {
    val server: BackendServer = BackendServer().start()
    val component: DaggerAppComponent.AppComponentImpl
    lateinit var activity: NativeModuleActivity
    /** Ended at close, so that its views leave the window and late answers post no frame into the next test. */
    var controller: ActivityController<NativeModuleActivity>? = null

    init {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java) // as the system starts the manifest's providers
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing() // as the host's view model does when the app starts
        component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        ServiceDataSharedPrefs(RuntimeEnvironment.getApplication())
            .put("backend_url_state_key", server.baseUrl(), SharedPrefs.WritingType.COMMIT)
        // The push token an earlier start fetched and stored, still fresh (no push service answers here).
        val push = component.pushTokenManagerProvider.get() as PushTokenManager
        val expires = DateTime(DateTimeZone.UTC).plusHours(10).toString("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")
        component.secureTokenStorageProvider.get().writeToken(push.buildStorageKey(), Gson().toJson(TokenData("push-1", expires)))
    }

    /**
     * Signs in on the stand-in's web page and keeps the session's tokens as the sign-in sheet does (AuthManager).
     * The device has no browser for the AppAuth flow, so the backend config keeps the app's own auth off, as the
     * config refresh of an earlier start left it.
     */
    fun signIn(phone: String): Pair<String, String> {
        val url = server.baseUrl() + "/api/mobilebff/api/v1/auth/callback?phone=" + Uri.encode(phone)
        val cookies = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.headers("Set-Cookie") }
        fun cookie(name: String) = cookies.first { it.startsWith("$name=") }.substringAfter("=").substringBefore(";")
        BackendConfigSharedPrefs(RuntimeEnvironment.getApplication()).save(mapOf("mobile.use_own_auth" to "false"))
        val tokens = component.authManagerProvider.get() as AuthManager
        tokens.setAccessToken(cookie("access_token"))
        tokens.setRefreshToken(cookie("refresh_token"))
        return cookie("access_token") to cookie("refresh_token")
    }

    fun start(): NativeModuleActivity {
        activity = Robolectric.buildActivity(NativeModuleActivity::class.java).setup().also { controller = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Opens the screen with the program's router and gives the fragment the navigator put on. */
    fun open(screen: Screen): Fragment {
        component.kfcRouterProvider.get().navigateTo(screen)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(screen.screenKey)!!
    }

    /** Taps the view with the id on the screen shown under the tag, once that screen is laid out; gives the screen. */
    fun tap(tag: String, id: Int): Fragment {
        waitFor(tag) { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(id) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.also { it.view!!.findViewById<View>(id)!!.performClick() }
    }

    override fun close() {
        controller?.close()
        server.close()
    }

    companion object {
        /** Runs the main looper until the condition holds (work is done on Rx threads and posted back). */
        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 40_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
