/*
 * Back key on the department dialog reports cancellation to the dialog's listener, then dismisses
 * the dialog.
 */
package chat.ui

import android.content.DialogInterface
import android.view.KeyEvent
import com.cymero.webim.presentation.DepartmentDialog

class DepartmentDialogKeyListener(@JvmField val dialog: DepartmentDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.listener.onDialogCancelled()
            dialogInterface.dismiss()
        }
        // True for every key, so the dialog consumes all key events, not only Back.
        return true
    }
}
