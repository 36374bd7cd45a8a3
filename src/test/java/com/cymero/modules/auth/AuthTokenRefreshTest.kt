package com.cymero.modules.auth

import android.os.Looper
import backend.BackendServer
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.testing.TestAndroidKeyStore
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import io.reactivex.observers.TestObserver
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

// The app's own graph (MainApplication) refreshes the user's tokens through AuthManager, AuthRepositoryImpl and
// AuthApi against the backend stand-in on 127.0.0.1, after a sign-in on the stand-in's web callback.
@RunWith(RobolectricTestRunner::class)
class AuthTokenRefreshTest {
    private lateinit var server: BackendServer
    private lateinit var authManager: AuthManager

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java) // the manifest's provider, as the system starts it
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing() // as the host's view model does when the app starts
        server = BackendServer().start()
        ServiceDataSharedPrefs(RuntimeEnvironment.getApplication())
            .put("backend_url_state_key", server.baseUrl(), SharedPrefs.WritingType.COMMIT)
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        authManager = component.authManagerProvider.get() as AuthManager
    }

    @After
    fun tearDown() = server.close()

    /** Signs in on the stand-in's web callback and keeps its cookies' tokens, as the auth sheet does. */
    private fun signIn(): Pair<String, String> {
        val url = server.baseUrl() + "/api/mobilebff/api/v1/auth/callback?phone=%2B70000000001"
        val cookies = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            .use { it.headers("Set-Cookie") }
        fun cookie(name: String) = cookies.first { it.startsWith("$name=") }.substringAfter("=").substringBefore(";")
        authManager.setAccessToken(cookie("access_token"))
        authManager.setRefreshToken(cookie("refresh_token"))
        return cookie("access_token") to cookie("refresh_token")
    }

    private fun forcedAccessToken(): TestObserver<String> {
        val observer = authManager.getAccessToken(true).test()
        val end = System.currentTimeMillis() + 20_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return observer
    }

    @Test
    fun forcedRefreshStoresTheNewTokenPairTheBackendIssued() {
        val (oldAccess, oldRefresh) = signIn()

        val observer = forcedAccessToken()

        observer.assertNoErrors()
        val newAccess = observer.values().single()
        assertNotEquals(oldAccess, newAccess)
        assertEquals(newAccess, authManager.getAccessToken())
        assertNotEquals(oldRefresh, authManager.getRefreshToken())
        // the backend keeps the session under the new access token only
        assertTrue(server.state.profiles.containsKey(newAccess))
        assertTrue(!server.state.profiles.containsKey(oldAccess))
        assertEquals("+70000000001", server.state.profiles.getValue(newAccess).get("phoneNumber").asString)
    }

    @Test
    fun refreshIsSkippedWhenLoggedOutAndFailsOnAnUnknownRefreshToken() {
        // logged out: no request is made and the token stays empty
        authManager.deleteToken()
        val before = server.requestCount()
        assertEquals("", authManager.getAccessToken(true).blockingGet())
        assertEquals(before, server.requestCount())

        // a refresh token the backend does not know is answered 401, and the stored pair stays as it was
        authManager.setAccessToken("stale-access")
        authManager.setRefreshToken("unknown-refresh")
        val observer = forcedAccessToken()
        assertEquals(401, (observer.errors().single() as HttpException).code())
        assertEquals("stale-access", authManager.getAccessToken())
        assertEquals("unknown-refresh", authManager.getRefreshToken())
    }

    @Test
    fun aRefreshThatFailedIsMadeAgainByTheNextForcedRefresh() {
        val (oldAccess, oldRefresh) = signIn()
        val session = server.state.profiles.getValue(oldAccess)
        session.addProperty("_refreshToken", "0") // the backend refuses the first refresh
        assertEquals(401, (forcedAccessToken().errors().single() as HttpException).code())

        session.addProperty("_refreshToken", oldRefresh) // and answers the next one with the same token
        val observer = forcedAccessToken()
        observer.assertNoErrors()
        val newAccess = observer.values().single()
        assertNotEquals(oldAccess, newAccess)
        assertEquals(newAccess, authManager.getAccessToken())
        assertTrue(server.state.profiles.containsKey(newAccess))
    }

    @Test
    fun aRefreshWhileTheAppIsOpenLeavesTheUserOnHisScreenWithTheNewPair() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val host = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        signIn()

        val observer = forcedAccessToken()
        observer.assertNoErrors()
        shadowOf(Looper.getMainLooper()).idle()
        // no sign-in sheet opens over the user's screen, and the new pair stays stored
        assertNull(host.get().supportFragmentManager.findFragmentByTag("AuthWebViewFragment"))
        assertEquals(observer.values().single(), authManager.getAccessToken())
        host.close() // its views leave the window: late answers post no frame into the next test
    }
}
