/*
 * Each case builds a new presenter from the application and a fresh KfcRouter, sets
 * currentScanResult, then attaches a recording view and returns the configuration calls it got.
 * The result must be set before attachView, because the list is read right after attaching and
 * nothing else triggers the call.
 */
package com.cymero.modules.qrcode.presentation.presenters

import android.app.Application
import com.cymero.modules.qrcode.presentation.ui.ScanResultFragmentMvp.QrScanResult
import com.cymero.modules.qrcode.presentation.views.ScanResultView
import com.cymero.navigation.KfcRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The kiosk scan's result screen: the presenter, through its Moxy view state, configures the
// screen for the result it was given.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanResultPresenterTest {

    /**
     * Keeps only the three configuration calls by name; the message, toast and review calls do
     * nothing, so they never affect the assertions.
     */
    private class RecordingView : ScanResultView {
        val shown = mutableListOf<String>()
        override fun applySuccessScreenConfiguration() { shown += "success" }
        override fun applyFailureScreenConfiguration() { shown += "failure" }
        override fun applyErrorScreenConfiguration() { shown += "error" }
        override fun showMessage(message: String) = Unit
        override fun showMessageToast(title: String, message: String?) = Unit
        override fun showErrorToast(messageId: Int, isLong: Boolean) = Unit
        override fun showInfoToast(messageId: Int, duration: Int?) = Unit
        override fun showReviewWindow() = Unit
    }

    private fun shownFor(result: QrScanResult): List<String> {
        val presenter = ScanResultPresenter(RuntimeEnvironment.getApplication(), KfcRouter())
        presenter.currentScanResult = result
        val view = RecordingView()
        // Attaching is what delivers the configuration; anything the presenter applies later would
        // not be in the returned list.
        presenter.attachView(view)
        return view.shown
    }

    @Test
    fun eachScanResultGetsItsOwnScreen() {
        // Each result must give exactly one call. SUCCESS must yield ["success"], so an extra or a
        // wrong call changes the list and fails.
        assertEquals(listOf("success"), shownFor(QrScanResult.SUCCESS))
        assertEquals(listOf("failure"), shownFor(QrScanResult.FAILURE))
        assertEquals(listOf("error"), shownFor(QrScanResult.CHICKEN_CLUB_ERROR))
    }
}
