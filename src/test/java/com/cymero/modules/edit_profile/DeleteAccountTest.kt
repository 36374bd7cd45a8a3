package com.cymero.modules.edit_profile

import android.content.Intent
import android.view.View
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// Deleting the account as a user taps it from the start (the menu's profile button, then the profile): the deletion
// is asked for on the feedback page, which opens in the browser.
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    private fun openedPage(): String? {
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the feedback page") { shadowApp.peekNextStartedActivity() != null }
        return shadowApp.nextStartedActivity.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
    }

    // Edit profile's delete-account view, then its alert's "yes": the feedback page opens and the user is logged
    // out (the session ends at the backend stand-in, the tokens are cleared).
    @Test
    fun editProfileDeleteOpensTheFeedbackPageAndLogsOut() {
        val (token, _) = app.signIn("+70000000048")
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown() // as an earlier start left it
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        app.start()
        app.tap("MenuFragment", R.id.cv_profile)
        app.tap("ProfileFragment", R.id.cl_profile_card)
        val editProfile = app.tap("EditProfileFragment", R.id.tv_delete_account) as EditProfileFragmentMvp
        assertTrue(editProfile.deleteDialog!!.isShowing)
        editProfile.deleteDialog!!.findViewById<View>(R.id.delete_profile_yes_button)!!.performClick()

        assertEquals("https://www.restaurant.example/feedback_mobile", openedPage())
        val tokens = app.component.authManagerProvider.get() as AuthManager
        waitFor("the log-out") { !app.server.state.profiles.containsKey(token) && tokens.getAccessToken().isEmpty() }
        assertFalse(editProfile.deleteDialog!!.isShowing)
    }

    // The profile's orders card opens the delete-account screen, whose button opens the feedback page.
    @Test
    fun theDeleteAccountScreenOpensTheFeedbackPage() {
        app.signIn("+70000000047")
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        app.start()
        app.tap("MenuFragment", R.id.cv_profile)
        app.tap("ProfileFragment", R.id.cl_orders_card)
        app.tap("DeleteAccountFragment", R.id.btn_delete_account)

        assertEquals("https://www.restaurant.example/feedback_mobile", openedPage())
    }
}
