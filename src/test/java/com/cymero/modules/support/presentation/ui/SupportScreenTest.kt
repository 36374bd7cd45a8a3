/*
 * Opens SupportFragmentMvp in a ScreenHost and presses its contact button, then takes the neutral
 * choice of the options dialog. It checks that the next dialog shows the config's call-centre
 * phone, and that that dialog's neutral button puts the same number on the system clipboard.
 */
package com.cymero.modules.support.presentation.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cymero.modules.order_status.presentation.ScreenHost
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.cymero.kfc_delivery.R

// The support screen as the profile opens it: its contact button offers the chat and the hotline; the hotline's
// number (the config's call-centre phone) is shown and copied.
@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    private fun dialogAfter(previous: android.app.Dialog?): AlertDialog {
        // A dialog counts only if it is showing and differs from the one passed in, so after a
        // button opens the next dialog the earlier one, still reported as latest, is not returned.
        host.waitFor("a new dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theHotlineOfferedWithTheChatIsCopied() {
        host.open(FragmentScreen("SupportFragment", true) { SupportFragmentMvp() })
        val support = host.screen<SupportFragmentMvp>()
        // The expected number is read from the app's own config, not written into the test.
        val hotline = host.component.provideConfigProvider.get().getCallCenterPhone()

        support.requireView().findViewById<android.view.View>(R.id.btn_contact_support)!!.performClick()
        val options = dialogAfter(null)
        // In the options dialog, the neutral button is the hotline choice.
        options.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        val call = dialogAfter(options)
        assertEquals(hotline, call.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // In the hotline dialog, the neutral button copies the number.
        call.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        host.idle()
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item must hold the same hotline text the dialog showed.
        assertEquals(hotline, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
