package com.cymero.modules.profile

import android.view.View
import android.widget.TextView
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The profile as a signed-in user opens it from the program's start (NativeModuleActivity's menu, its toolbar's
// profile button): the presenter loads the user from the backend stand-in into the app's store and the screen shows
// the loyalty section for that user and the app's version and build number.
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun profileLoadsTheSignedInUserFromTheBackend() {
        val (token, _) = app.signIn("+70000000042")
        app.server.state.profile(token).addProperty("firstName", "Ann")
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown() // an earlier start showed it
        app.start()
        val fragments = app.activity.supportFragmentManager
        waitFor("the menu") { fragments.fragments.firstOrNull { it is MenuFragmentMvp }?.view != null }
        fragments.fragments.first { it is MenuFragmentMvp }.requireView().findViewById<View>(ru.cymero.kfc_delivery.R.id.cv_profile)!!.performClick()
        waitFor("the profile") { fragments.findFragmentByTag("ProfileFragment")?.view != null }
        val profile = fragments.findFragmentByTag("ProfileFragment") as ProfileFragmentMvp

        val users = app.component.userRepositoryProvider.get()
        fun stored() = users.getUserState().subscribeOn(Schedulers.io()).blockingGet() // the store is read off the main thread
        waitFor("the user from the backend") { stored() is UserStates.SuccessData }
        val user = (stored() as UserStates.SuccessData).kfcUser
        assertEquals("+70000000042" to "Ann", user.phone to user.firstName)
        assertEquals(View.VISIBLE, profile.view!!.findViewById<View>(ru.cymero.kfc_delivery.R.id.lpv_loyalty_section)!!.visibility)
        assertEquals("Version 10.26.2 (build 22947)", profile.view!!.findViewById<TextView>(ru.cymero.kfc_delivery.R.id.tv_build_info)!!.text.toString())
    }
}
