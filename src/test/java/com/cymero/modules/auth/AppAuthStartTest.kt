package com.cymero.modules.auth

import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.models.AppAuthProgressState
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app's own sign-in (AppAuth) as the program's graph starts it: the request is built from the backend config's
// issuer and client id settings; a missing one ends the start with AuthFailed (which the host shows), the issuer
// checked first.
@RunWith(RobolectricTestRunner::class)
class AppAuthStartTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    private fun failureOfStart(issuer: String, clientId: String): Throwable {
        BackendConfigSharedPrefs(RuntimeEnvironment.getApplication())
            .save(mapOf("mobile.auth_issuer" to issuer, "mobile.auth_client_id" to clientId))
        val interactor = app.component.appAuthLogInInteractorProvider.get()
        val states = interactor.progressSubject.test()
        interactor.startAuth()
        waitFor("the start to fail") { states.values().any { it is AppAuthProgressState.AuthFailed } }
        states.dispose()
        assertEquals(AppAuthProgressState.AuthInitialized, states.values().first())
        return (states.values().last() as AppAuthProgressState.AuthFailed).error
    }

    @Test
    fun aMissingIssuerOrClientIdEndsTheStartWithAuthFailed() {
        assertEquals("Issuer URL is EMPTY", failureOfStart(issuer = "", clientId = "").message)
        assertEquals("ClientId is EMPTY", failureOfStart(issuer = app.server.baseUrl() + "/api/auth", clientId = "").message)
    }
}
