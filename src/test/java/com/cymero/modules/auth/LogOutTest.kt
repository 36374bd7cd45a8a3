package com.cymero.modules.auth

import android.view.View
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// Log-out as a user taps it from the start: the menu's profile button -> the profile card -> edit profile's log-out
// -> the alert's "yes". The session ends at the backend stand-in, the tokens kept on the device are cleared and the
// menu becomes the root. The alert closed with its "no" or the back key stays closed when the screen is built again.
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun logOutEndsTheSessionAndClearsTheStoredTokens() {
        val (token, _) = app.signIn("+70000000043")
        val editProfile = openLogOutAlert()
        assertTrue(editProfile.logoutDialog!!.isShowing)
        editProfile.logoutDialog!!.findViewById<View>(R.id.logout_yes_button)!!.performClick()

        val fragments = app.activity.supportFragmentManager
        waitFor("the menu as the new root") {
            fragments.findFragmentByTag("EditProfileFragment") == null && fragments.findFragmentByTag("ProfileFragment") == null
        }
        assertEquals(0, fragments.backStackEntryCount)
        assertNotNull(fragments.findFragmentByTag("MenuFragment"))
        val tokens = app.component.authManagerProvider.get() as AuthManager
        assertEquals("" to "", tokens.getAccessToken() to tokens.getRefreshToken())
        assertFalse((app.component.serviceDataRepositoryProvider.get() as ServiceDataRepository).isAuthorized())
        assertFalse(app.server.state.profiles.containsKey(token)) // the backend ended the session
    }

    @Test
    fun theClosedAlertStaysClosedWhenTheScreenIsBuiltAgain() {
        app.signIn("+70000000046")
        openLogOutAlert().logoutDialog!!.findViewById<View>(R.id.logout_no_button)!!.performClick()
        assertFalse(rebuiltEditProfile().logoutDialog!!.isShowing)
        app.tap("EditProfileFragment", R.id.tv_logout)
        val alert = rebuiltEditProfile().logoutDialog!!
        assertTrue(alert.isShowing) // an open alert stays open
        alert.onBackPressed()
        assertFalse(rebuiltEditProfile().logoutDialog!!.isShowing)
    }

    /** Taps from the start to edit profile's log-out, which shows the alert. */
    private fun openLogOutAlert(): EditProfileFragmentMvp {
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown() // as an earlier start left it
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        app.start()
        app.tap("MenuFragment", R.id.cv_profile)
        app.tap("ProfileFragment", R.id.cl_profile_card)
        return app.tap("EditProfileFragment", R.id.tv_logout) as EditProfileFragmentMvp
    }

    /** Edit profile once the activity is built again, as when the phone turns. */
    private fun rebuiltEditProfile(): EditProfileFragmentMvp {
        app.activity = app.controller!!.recreate().get()
        waitFor("edit profile again") { app.activity.supportFragmentManager.findFragmentByTag("EditProfileFragment")?.view != null }
        return app.activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") as EditProfileFragmentMvp
    }
}
