package com.cymero.modules.edit_profile

import android.view.View
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Editing the profile as the program opens it: the screen shows the signed-in user's name from the backend stand-in;
// a changed name is saved there with the screen's save action, and the save action is hidden again.
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aChangedNameIsSavedToTheBackend() {
        val (token, _) = app.signIn("+70000000049")
        app.server.state.profile(token).addProperty("firstName", "Ann")
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
        val editProfile = app.open(Screens.editProfile()) as EditProfileFragmentMvp
        val binding = editProfile.binding!!
        waitFor("the user's name") { binding.edtName.text.toString() == "Ann" }
        assertEquals(View.GONE, binding.tvSaveProfile.visibility)

        binding.edtName.setText("Bob")
        waitFor("the save action") { binding.tvSaveProfile.visibility == View.VISIBLE }
        binding.tvSaveProfile.performClick()

        waitFor("the saved name") { app.server.state.profile(token).get("firstName")?.asString == "Bob" }
        waitFor("the screen as saved") { binding.tvSaveProfile.visibility == View.GONE && binding.pbSaveProfile.visibility == View.GONE }
        assertEquals("Bob", binding.edtName.text.toString())
    }
}
