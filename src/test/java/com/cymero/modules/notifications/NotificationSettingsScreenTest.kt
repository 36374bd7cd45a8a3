/*
 * Each test drives the notification settings screen through AccountApp: it signs a phone number
 * in, marks the loyalty onboarding as shown, starts the app and opens the screen through Screens.
 * The rows under ll_settings_items are read back as titles and switch states, while the server's
 * state.subscriptions, keyed by the sign-in token, shows what was saved. The only input is setting
 * a row's switch. The tests then poll with waitFor for the backend's map, the redrawn rows, or a
 * toast and the switch flipping back.
 */
package com.cymero.modules.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.navigation.Screens
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// Notification settings as the program opens them: the rows show the signed-in user's subscriptions from the
// backend stand-in, and turning one on saves it there; e-mail news need an e-mail in the profile.
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {
    /**
     * One AccountApp per test instance; tearDown closes it after each test.
     */
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun subscriptionsAreShownAndAChangedOneIsSaved() {
        // The first part of the pair is the token that keys the server's subscriptions map read
        // below.
        val (token, _) = app.signIn("+70000000045")
        // Written before app.start(), so the flag is already stored when the program starts.
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
        val screen = app.open(Screens.notificationSettingsScreen())
        val rows = screen.view!!.findViewById<ViewGroup>(R.id.ll_settings_items)!!
        // Maps each row's title to its switch state; associate keeps one entry per title, which is
        // why the row count is checked separately below.
        fun shown() = (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tv_subscription_title)!!.text.toString() to
                it.findViewById<CompoundButton>(R.id.sv_subscription_checker)!!.isChecked
        }
        // Rows are filled asynchronously, so the test waits for the first one before reading them.
        waitFor("the subscriptions") { rows.childCount > 0 }
        val sms = app.activity.getString(R.string.settings_subscribe_sms)
        assertEquals(mapOf(app.activity.getString(R.string.settings_subscribe_email) to false, sms to false,
            app.activity.getString(R.string.settings_subscribe_push) to true), shown())

        // Rows carry their subscription key as a tag, the same key the server's map uses; setting
        // isChecked in code is the change under test.
        rows.findViewWithTag<ViewGroup>("sms")!!.findViewById<CompoundButton>(R.id.sv_subscription_checker)!!.isChecked = true

        waitFor("the saved subscription") { app.server.state.subscriptions.getValue(token)["sms"] == true }
        // childCount == 3 checks that the redraw after saving neither dropped nor added rows.
        waitFor("the list as the backend holds it") { shown()[sms] == true && rows.childCount == 3 }
    }

    @Test
    fun emailNewsWithoutAnEmailAreRefusedAndTheSwitchTurnsBack() {
        val (token, _) = app.signIn("+70000000050") // a new user: no e-mail in the profile
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
        val screen = app.open(Screens.notificationSettingsScreen())
        val rows = screen.view!!.findViewById<ViewGroup>(R.id.ll_settings_items)!!
        // All three rows must exist before the e-mail row is looked up by its tag.
        waitFor("the subscriptions") { rows.childCount == 3 }
        val users = app.component.userRepositoryProvider.get()
        // The profile must be loaded first so the e-mail check sees the user without an e-mail;
        // blockingGet runs the read on an io thread while this thread waits.
        waitFor("the user from the backend") { users.getUserState().subscribeOn(Schedulers.io()).blockingGet() is UserStates.SuccessData }
        val email = rows.findViewWithTag<ViewGroup>("email")!!.findViewById<CompoundButton>(R.id.sv_subscription_checker)!!

        email.isChecked = true

        // Collects the text of every TextView in a view tree, depth first, so the toast's custom
        // view can be searched for the title.
        fun texts(view: View): List<String> = if (view is ViewGroup) view.children.flatMap { texts(it) }.toList()
            else listOfNotNull((view as? TextView)?.text?.toString())
        val title = app.activity.getString(R.string.notification_settings_email_title)
        waitFor("the e-mail message") { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.contains(title) == true }
        waitFor("the switch turned back") { !email.isChecked }
        // The refusal never reached the backend: its e-mail entry is still false.
        assertEquals(false, app.server.state.subscriptions.getValue(token)["email"])
    }
}
