package com.cymero.modules.auth

import android.view.View
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.edit_profile.presentation.ui.EditProfileClickListener
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// Log-out as the program runs it: profile card -> edit profile -> the log-out alert's "yes". The session ends at the
// backend stand-in, the tokens kept on the device are cleared and the menu becomes the root.
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun logOutEndsTheSessionAndClearsTheStoredTokens() {
        val (token, _) = app.signIn("+70000000043")
        app.start()
        val profile = app.open(Screens.profile()) as ProfileFragmentMvp
        profile.view!!.findViewById<View>(R.id.cl_profile_card)!!.performClick()
        waitFor("the edit profile screen") { app.activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") != null }
        val editProfile = app.activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") as EditProfileFragmentMvp

        EditProfileClickListener(editProfile, 5).onClick(editProfile.view!!) // the screen's log-out action
        assertTrue(editProfile.logoutDialog!!.isShowing)
        editProfile.logoutDialog!!.findViewById<View>(R.id.logout_yes_button)!!.performClick()

        val tokens = app.component.authManagerProvider.get() as AuthManager
        waitFor("the menu as the new root") { app.activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") == null }
        assertEquals("" to "", tokens.getAccessToken() to tokens.getRefreshToken())
        assertFalse((app.component.serviceDataRepositoryProvider.get() as ServiceDataRepository).isAuthorized())
        assertFalse(app.server.state.profiles.containsKey(token)) // the backend ended the session
    }
}
