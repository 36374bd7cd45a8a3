package com.cymero.modules.auth

import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.ui.activities.NativeModuleActivity
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// A user whose session has ended (signed out elsewhere) is no longer signed in: at a cold start the first profile
// request is answered 401, the refresh is refused, and the app's error interceptor logs the user out and sends the
// need-auth alert. The alert must reach the screen even when it comes before the app's start steps have run.
@RunWith(RobolectricTestRunner::class)
class NeedAuthAlertTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun anEndedSessionAtAColdStartLeadsToTheNeedAuthAlert() {
        val (_, refresh) = app.signIn("+70000000047")
        val signOut = Request.Builder().url(app.server.baseUrl() + "/api/mobilebff/api/v1/auth/signout")
            .post("{\"refreshToken\":\"$refresh\"}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(signOut).execute().close()
        val sent = app.component.showNeedAuthAlertInteractorProvider.get().subject.test()

        // The host is created and resumed, its main looper not run yet: the start steps, posted to the main thread
        // once the app's initializer is done, have not run. The first profile request goes out now.
        val host = Robolectric.buildActivity(NativeModuleActivity::class.java).create().start().postCreate(null).resume()
        app.component.userRepositoryProvider.get().getUserProfileFromApiAndSave()
            .subscribeOn(Schedulers.io()).subscribe({}, {})
        val end = System.currentTimeMillis() + 40_000
        while (sent.valueCount() == 0) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for the log-out's alert event" }
            Thread.sleep(20)
        }

        val main = host.visible().get()
        waitFor("the need-auth alert") { main.authDialogLazy.isInitialized() && main.authDialogLazy.value.isShowing }
        val tokens = app.component.authManagerProvider.get() as AuthManager
        assertEquals("" to "", tokens.getAccessToken() to tokens.getRefreshToken())
        sent.dispose()
        host.close() // its views leave the window: late answers post no frame into the next test
    }
}
