/*
 * Shows the waiting dialog while the activity's state is saved, when it must not appear. After a
 * restart and resume it shows the dialog again and expects it on screen, so the refused attempt
 * must leave nothing behind that blocks the next.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.R
import ru.cymero.kfc_delivery.databinding.DlgWaitBindingImpl
import ru.cymero.kfc_delivery.ui.activity.BaseActivity

// The older version is joined to nothing: its activity runs on its own, under a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaitingDialogTest {

    @Test
    fun aShowRefusedAfterStateWasSavedDoesNotBlockTheNextShow() {
        // the old layouts' mapper is out of the build, so the dialog's one binding is mapped here
        DataBindingUtil.addMapper(object : DataBinderMapper() {
            // Other layouts get null, so DataBindingUtil moves on to its other mappers.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
                if (layoutId == R.layout.dlg_wait) DlgWaitBindingImpl(component, view) else null
        })
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val activity = controller.get()
        val tag = WaitingDialog::class.java.simpleName

        // From here the fragment manager's state is saved, so the show that follows adds no
        // dialog.
        controller.pause().saveInstanceState(Bundle()).stop()
        activity.showWaiting(true)
        // Runs pending main-thread work, including any fragment transaction, before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))

        controller.restart().resume()
        // The same call once resumed; this time the dialog must be added and showing.
        activity.showWaiting(true)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as WaitingDialog
        assertTrue(dialog.dialog!!.isShowing)
    }
}
