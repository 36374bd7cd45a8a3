package com.cymero.modules.profile

import android.view.View
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.navigation.Screens
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The profile as the program opens it (its router, NativeModuleActivity): the presenter loads the signed-in user
// from the backend stand-in into the app's store and the screen shows the loyalty section for that user.
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun profileLoadsTheSignedInUserFromTheBackend() {
        val (token, _) = app.signIn("+70000000042")
        app.server.state.profile(token).addProperty("firstName", "Ann")
        app.start()

        val profile = app.open(Screens.profile()) as ProfileFragmentMvp

        val users = app.component.userRepositoryProvider.get()
        fun stored() = users.getUserState().subscribeOn(Schedulers.io()).blockingGet() // the store is read off the main thread
        waitFor("the user from the backend") { stored() is UserStates.SuccessData }
        val user = (stored() as UserStates.SuccessData).kfcUser
        assertEquals("+70000000042" to "Ann", user.phone to user.firstName)
        assertEquals(View.VISIBLE, profile.view!!.findViewById<View>(ru.cymero.kfc_delivery.R.id.lpv_loyalty_section)!!.visibility)
    }
}
