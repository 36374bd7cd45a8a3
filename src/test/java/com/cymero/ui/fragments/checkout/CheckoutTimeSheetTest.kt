package com.cymero.ui.fragments.checkout

import androidx.core.os.bundleOf
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.ui.fragments.checkout.modal_fragments.SelectTimeModalFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The older checkout's time sheet with its pay button, shown as its checkout shows it (no screen of the app opens that
// checkout): the time its inner screen reports set is passed on to the sheet's own listener, also when the phone was
// turned while the sheet was open.
@RunWith(RobolectricTestRunner::class)
class CheckoutTimeSheetTest {
    private val app = AccountApp()

    @After
    fun stop() = app.close()

    private fun times(): SelectTimeFragment? = app.activity.supportFragmentManager.findFragmentByTag(MODAL_SELECT_TIME_FRAGMENT_TAG)
        ?.childFragmentManager?.fragments?.filterIsInstance<SelectTimeFragment>()?.firstOrNull()?.takeIf { it.view != null }

    @Test
    fun theTimeSetOnPaysTimeSheetIsPassedOnAfterThePhoneIsTurned() {
        app.start()
        SelectTimeModalFragment().apply {
            arguments = bundleOf(ARG_SELECT_TIME_REASON to SelectTimeReasonEnum.CHECKOUT, ARG_SHOW_PAY_BUTTON to true)
        }.show(app.activity.supportFragmentManager, MODAL_SELECT_TIME_FRAGMENT_TAG)
        waitFor("the time sheet") { times() != null }

        app.activity = app.controller!!.recreate().get()
        var passedOn = false
        app.activity.supportFragmentManager.setFragmentResultListener("setIntervalKey", app.activity) { _, _ -> passedOn = true }
        waitFor("the time sheet again") { times() != null }
        times()!!.onIntervalSaved() // as its presenter does once the backend kept the time
        waitFor("the time passed on") { passedOn }
        waitFor("the sheet closed") { app.activity.supportFragmentManager.findFragmentByTag(MODAL_SELECT_TIME_FRAGMENT_TAG) == null }
    }
}
