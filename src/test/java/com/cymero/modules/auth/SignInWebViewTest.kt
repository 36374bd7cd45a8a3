package com.cymero.modules.auth

import android.webkit.CookieManager
import android.webkit.WebView
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.navigation.Screens
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The sign-in sheet (AuthWebViewFragment) as the program opens it: its web view loads the stand-in's sign-in page;
// when the page's form reaches the callback, whose cookies carry the session's tokens, the sheet keeps the tokens
// and closes.
@RunWith(RobolectricTestRunner::class)
class SignInWebViewTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theCallbackPageHandsTheSessionsTokensToTheApp() {
        app.start()
        val sheet = app.open(Screens.authWebViewFragment())
        val webView = sheet.view!!.findViewById<WebView>(R.id.web_view)!!
        waitFor("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(
            app.server.baseUrl() + "/api/mobilebff/api/v1/auth/signin?platform=android"))

        // The browser part: the form sends the phone number to the callback, which sets the session's cookies.
        val callback = app.server.baseUrl() + "/api/mobilebff/api/v1/auth/callback?phone=%2B70000000044"
        OkHttpClient().newCall(Request.Builder().url(callback).build()).execute().use { response ->
            response.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(callback, it) }
        }
        shadowOf(webView).webViewClient.onPageFinished(webView, callback)
        waitFor("the sheet to close") { app.activity.supportFragmentManager.findFragmentByTag("AuthWebViewFragment") == null }

        val tokens = app.component.authManagerProvider.get() as com.cymero.modules.auth.domain.tokenManagers.AuthManager
        val session = app.server.state.profiles.getValue(tokens.getAccessToken())
        assertEquals("+70000000044", session.get("phoneNumber").asString)
        assertEquals(session.get("_refreshToken").asString, tokens.getRefreshToken())
    }
}
