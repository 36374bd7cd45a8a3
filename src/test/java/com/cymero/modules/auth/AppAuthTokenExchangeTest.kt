package com.cymero.modules.auth

import android.net.Uri
import backend.BackendServer
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.models.AppAuthProgressState
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import io.reactivex.subjects.CompletableSubject
import javax.net.ssl.HttpsURLConnection
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app's own sign-in (AppAuth) through its token exchange: the request the interactor builds from the issuer's
// discovery, the issuer's authorization page (the browser's part) redirecting to kfcguest-auth://callback with a
// code, and the callback handed over as NativeModuleActivity.onNewIntent does (processAuthResponse). The issuer
// shares the backend's sessions and runs over https, as AppAuth's connections require, with a certificate that only
// this test trusts.
@RunWith(RobolectricTestRunner::class)
class AppAuthTokenExchangeTest {
    private val app = AccountApp()
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1")
        .addSubjectAlternativeName("localhost").build() // the stand-in names its endpoints by its host name
    private val trusted = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
    private val issuer = BackendServer(app.server.state)
        .useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory()).start()
    private val platformSockets = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val interactor = app.component.appAuthLogInInteractorProvider.get()

    @Before
    fun setUp() {
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted.sslSocketFactory())
        BackendConfigSharedPrefs(RuntimeEnvironment.getApplication()).save(
            mapOf("mobile.auth_issuer" to issuer.baseUrl() + "/api/auth", "mobile.auth_client_id" to "mobile-app"))
    }

    @After
    fun tearDown() {
        HttpsURLConnection.setDefaultSSLSocketFactory(platformSockets)
        issuer.close()
        app.close()
    }

    /** Starts the sign-in and passes the issuer's authorization page; gives the request and the callback URI. */
    private fun authorize(): Pair<AuthorizationRequest, Uri> {
        val states = interactor.progressSubject.test()
        interactor.startAuth()
        waitFor("the authorization request") {
            states.values().any { it is AppAuthProgressState.AuthStart || it is AppAuthProgressState.AuthFailed }
        }
        states.dispose()
        val request = (states.values().last() as AppAuthProgressState.AuthStart).authRequest
        val browser = OkHttpClient.Builder().sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager)
            .followRedirects(false).build()
        val location = browser.newCall(Request.Builder().url(request.toUri().toString()).build()).execute()
            .use { it.header("Location")!! }
        return request to Uri.parse(location)
    }

    /** Hands the callback over as the host does and waits for the sign-in to end; gives its error, or null. */
    private fun handOver(request: AuthorizationRequest, callback: Uri): Throwable? {
        val completion = interactor.authCompletionSubject.test()
        interactor.processAuthResponse(request, callback.getQueryParameter("code"),
            callback.getQueryParameter("state"), callback.getQueryParameter("error"))
        waitFor("the sign-in to end") { completion.isTerminated }
        return completion.errors().firstOrNull()
    }

    @Test
    fun theCallbacksCodeIsExchangedForTheSessionsTokensWhichTheAppKeeps() {
        val (request, callback) = authorize()
        assertEquals("kfcguest-auth://callback", callback.buildUpon().clearQuery().build().toString())
        assertEquals(request.state, callback.getQueryParameter("state"))
        assertNull(handOver(request, callback))

        val auth = interactor.authStateManager.authState
        assertTrue(auth.isAuthorized)
        val session = app.server.state.profiles.getValue(auth.accessToken!!)
        assertEquals(session.get("_refreshToken").asString, auth.refreshToken)
        val stored = app.component.secureTokenStorageProvider.get().readToken(AuthStateManager.AUTH_STATE_PREF_KEY)
        assertEquals(auth.accessToken, AuthState.jsonDeserialize(stored).accessToken)
    }

    @Test
    fun aRefusedCodeFailsTheSignInWithTheOAuthErrorAndForgetsTheSession() {
        val (request, callback) = authorize()
        assertNull(handOver(request, callback))
        assertTrue(interactor.authStateManager.authState.isAuthorized)

        interactor.authCompletionSubject = CompletableSubject.create() // a new waiter, as the log-in router sets one
        val error = handOver(request, callback) as AuthorizationException // the code was used already
        assertEquals("invalid_grant", error.error)
        waitFor("the session to be forgotten") { !interactor.authStateManager.authState.isAuthorized }
    }

    @Test
    fun aForcedRefreshGetsAndKeepsANewAccessTokenForTheSessionsRefreshTokenAndAnUnknownOneIsRefused() {
        val (request, callback) = authorize()
        assertNull(handOver(request, callback))
        val manager = interactor.authStateManager
        val old = manager.authState.accessToken!!

        val refreshed = manager.getAccessToken(true).test() // the program's forced refresh: a refresh grant
        waitFor("the refresh") { refreshed.isTerminated }
        refreshed.assertNoErrors()
        val fresh = refreshed.values().single()
        assertNotEquals(old, fresh)
        assertSame(app.server.state.profiles.getValue(old), app.server.state.profiles.getValue(fresh))
        val stored = app.component.secureTokenStorageProvider.get().readToken(AuthStateManager.AUTH_STATE_PREF_KEY)
        assertEquals(fresh, AuthState.jsonDeserialize(stored).accessToken) // the app keeps the new token

        app.server.state.profiles.getValue(old).addProperty("_refreshToken", "0") // the issuer no longer knows it
        val refused = manager.getAccessToken(true).test()
        waitFor("the refusal") { refused.isTerminated }
        assertEquals("invalid_grant", (refused.errors().single() as AuthorizationException).error)
    }

    @Test
    fun aSignInTheUserCancelsAtTheIssuerEndsItsWaitersWithAnError() {
        val (request, _) = authorize()
        val cancelled = Uri.parse("kfcguest-auth://callback?error=access_denied&state=" + request.state)
        assertTrue(handOver(request, cancelled) != null)
        assertTrue(!interactor.authStateManager.authState.isAuthorized)
    }
}
