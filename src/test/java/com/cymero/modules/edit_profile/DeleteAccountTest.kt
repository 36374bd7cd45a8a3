package com.cymero.modules.edit_profile

import android.content.Intent
import android.view.View
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.edit_profile.presentation.ui.EditProfileClickListener
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// Deleting the account as the edit profile screen does it: the delete alert's "yes" opens the feedback page, where
// the deletion is asked for, and logs the user out (the session ends at the backend stand-in, the tokens are cleared).
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun deleteOpensTheFeedbackPageAndLogsOut() {
        val (token, _) = app.signIn("+70000000048")
        app.start()
        val editProfile = app.open(Screens.editProfile()) as EditProfileFragmentMvp

        EditProfileClickListener(editProfile, 6).onClick(editProfile.view!!) // the screen's delete-account action
        editProfile.deleteDialog!!.findViewById<View>(R.id.delete_profile_yes_button)!!.performClick()

        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the feedback page") { shadowApp.peekNextStartedActivity() != null }
        val opened = shadowApp.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.restaurant.example/feedback_mobile", opened.action to opened.dataString)
        val tokens = app.component.authManagerProvider.get() as AuthManager
        waitFor("the log-out") { !app.server.state.profiles.containsKey(token) && tokens.getAccessToken().isEmpty() }
        assertFalse(editProfile.deleteDialog!!.isShowing)
    }
}
