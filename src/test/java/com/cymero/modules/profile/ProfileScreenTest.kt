package com.cymero.modules.profile

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.chat_unavailable.presentation.ui.ChatUnavailableFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.webim.presentation.MessagingTokenStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The profile as a signed-in user opens it from the program's start (NativeModuleActivity's menu, its toolbar's
// profile button): the presenter loads the user from the backend stand-in into the app's store and the screen shows
// the user's name, phone, e-mail and available points, the loyalty section and the app's version and build number;
// the name and e-mail edited from the profile's card are shown once the edit screen is left. Its wired rows show their
// words (the others stay hidden), and its Chat button opens what the chat row opens (for a signed-in user with the
// chat off, its notice); the chat row shows the chat's unread messages. Its toolbar shows its title and the close,
// which closes the profile.
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val app = AccountApp()

    @After
    fun tearDown() {
        MessagingTokenStore.delete() // the messaging library's store outlives the test
        app.close()
    }

    @Test
    fun profileShowsTheSignedInUserFromTheBackend() {
        val (token, _) = app.signIn("+70000000042")
        app.server.state.profile(token).apply {
            addProperty("firstName", "Ann")
            addProperty("email", "ann@mail.example")
            addProperty("balance", 15000) // minor units, as the backend counts them
        }
        val fragments = openProfile()
        fun shown(id: Int) = fragments.findFragmentByTag("ProfileFragment")?.view?.findViewById<TextView>(id)?.text?.toString()
        waitFor("the user's name") { shown(R.id.tv_name) == "Ann" }
        assertEquals("+70000000042", shown(R.id.tv_phone_number))
        assertEquals("ann@mail.example", shown(R.id.tv_mail))
        assertEquals("150 pts", shown(R.id.tv_points_value))
        val profile = fragments.findFragmentByTag("ProfileFragment")!!.requireView()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.lpv_loyalty_section)!!.visibility)
        assertEquals("Version 10.26.2 (build 22947)", shown(R.id.tv_build_info))

        app.tap("ProfileFragment", R.id.cl_profile_card)
        val edit = app.tap("EditProfileFragment", R.id.edt_name).requireView()
        waitFor("the name to edit") { edit.requireViewById<EditText>(R.id.edt_name).text.toString() == "Ann" }
        edit.requireViewById<EditText>(R.id.edt_name).setText("Bob")
        edit.requireViewById<EditText>(R.id.edt_email).setText("bob@mail.example")
        edit.requireViewById<View>(R.id.btn_ready_email).requireViewById<View>(R.id.btn).performClick() // the button inside the ready view
        waitFor("the save action") { edit.requireViewById<View>(R.id.tv_save_profile).visibility == View.VISIBLE }
        edit.requireViewById<View>(R.id.tv_save_profile).performClick()
        waitFor("the saved profile") { app.server.state.profile(token).get("email")?.asString == "bob@mail.example" }
        waitFor("the screen as saved") { // the save's loader gone too: the saved user is then read back and stored
            edit.requireViewById<View>(R.id.tv_save_profile).visibility == View.GONE && edit.requireViewById<View>(R.id.pb_save_profile).visibility == View.GONE
        }
        edit.requireViewById<View>(R.id.ivStartAction).performClick()
        waitFor("the edited name on the profile") { shown(R.id.tv_name) == "Bob" }
        assertEquals("bob@mail.example", shown(R.id.tv_mail))

        // edit profile left by the system back key: the profile's rows still answer
        app.tap("ProfileFragment", R.id.cl_profile_card)
        waitFor("edit profile") { fragments.findFragmentByTag("EditProfileFragment")?.view != null }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) app.activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        waitFor("the profile again") { fragments.findFragmentByTag("ProfileFragment")?.view != null }
        fragments.findFragmentByTag("ProfileFragment")!!.requireView().findViewById<ViewGroup>(R.id.profile_item_notifications)!!
            .getChildAt(0).performClick() // the row's content takes the tap
        waitFor("the notification settings") { fragments.findFragmentByTag("NotificationSettingsFragment")?.view != null }
    }

    @Test
    fun theRowsShowTheirWordsAndTheChatButtonOpensTheChat() {
        app.signIn("+70000000043")
        val fragments = openProfile()
        waitFor("the profile") { fragments.findFragmentByTag("ProfileFragment")?.view != null }
        val profile = fragments.findFragmentByTag("ProfileFragment")!!.requireView()
        val rows = mapOf(R.id.profile_item_bonus_history to R.string.profile_bonus_history,
            R.id.profile_item_payment_method to R.string.profile_payment_method, R.id.profile_item_notifications to R.string.profile_notifications,
            R.id.profile_item_chat to R.string.button_chat, R.id.profile_item_ingredients to R.string.profile_ingredients)
        assertEquals(rows.values.map { app.activity.getString(it) },
            rows.keys.map { profile.findViewById<ViewGroup>(it)!!.findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        // the rows that the profile does not wire stay hidden
        assertEquals(List(4) { View.GONE }, listOf(R.id.profile_item_orders, R.id.profile_item_promo_codes, R.id.profile_item_settings,
            R.id.profile_item_career).map { profile.findViewById<View>(it)!!.visibility })

        val chat = profile.findViewById<View>(R.id.btn_chat)!!
        waitFor("the chat button's action") { chat.hasOnClickListeners() } // set once the chat's settings are read
        chat.performClick()
        waitFor("the chat's notice") { fragments.fragments.any { it is ChatUnavailableFragmentMvp && it.view != null } }
    }

    @Test
    fun theChatRowShowsTheUnreadMessages() {
        app.signIn("+70000000047")
        val fragments = openProfile()
        chatButton(fragments)
        app.component.provideChatRepositoryProvider.get().setUnreadCount(3) // as the chat library reports it
        val row = fragments.findFragmentByTag("ProfileFragment")!!.requireView().findViewById<View>(R.id.profile_item_chat)!!
        val count = row.findViewById<TextView>(R.id.tv_count)!!
        waitFor("the unread count") { count.isShown && count.text.toString() == "3" }
    }

    @Test
    fun theToolbarsCloseClosesTheProfile() {
        app.signIn("+70000000044")
        val fragments = openProfile()
        waitFor("the profile") { fragments.findFragmentByTag("ProfileFragment")?.view != null }
        val toolbar = fragments.findFragmentByTag("ProfileFragment")!!.requireView().findViewById<View>(R.id.profile_toolbar)!!
        assertEquals("Profile", toolbar.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.ivStartAction)!!.visibility) // no back that does nothing
        val close = toolbar.findViewById<View>(R.id.ivEndAction)!!
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        waitFor("the profile closed") { fragments.findFragmentByTag("ProfileFragment") == null }
        assertTrue(fragments.fragments.first { it is MenuFragmentMvp }.requireView().isShown)
    }

    // The start finds no fresh push token stored and takes the messaging library's: the app registers it with the
    // signed-in profile.
    @Test
    fun theStartRegistersThePushTokenWithTheSignedInProfile() {
        val (token, _) = app.signIn("+70000000045")
        val push = app.component.pushTokenManagerProvider.get() as PushTokenManager
        app.component.secureTokenStorageProvider.get().writeToken(push.buildStorageKey(), "")
        MessagingTokenStore.save("messaging-3")
        app.start()
        waitFor("the push token registered") { app.server.state.profile(token).get("pushToken")?.asString == "messaging-3" }
    }

    /** The profile's Chat button, once the chat's settings are read and its action set. */
    private fun chatButton(fragments: androidx.fragment.app.FragmentManager): View {
        waitFor("the profile") { fragments.findFragmentByTag("ProfileFragment")?.view != null }
        val chat = fragments.findFragmentByTag("ProfileFragment")!!.requireView().findViewById<View>(R.id.btn_chat)!!
        waitFor("the chat button's action") { chat.hasOnClickListeners() }
        return chat
    }

    private fun openProfile(): androidx.fragment.app.FragmentManager {
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown() // an earlier start showed it
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        app.start()
        val fragments = app.activity.supportFragmentManager
        waitFor("the menu") { fragments.fragments.firstOrNull { it is MenuFragmentMvp }?.view != null }
        fragments.fragments.first { it is MenuFragmentMvp }.requireView().findViewById<View>(R.id.cv_profile)!!.performClick()
        return fragments
    }
}
