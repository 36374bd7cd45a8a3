/*
 * When a dialog button is pressed, copies the phone number to the clipboard under the label
 * "Hotline", then dismisses the dialog.
 */
package app.ui.support

import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import com.cymero.extensions.clipboardManager

class HotlineCopyClickListener(val context: Context, val phone: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // If no clipboard manager is available, the safe call skips the copy, but the dialog still
        // closes.
        context.clipboardManager?.setPrimaryClip(ClipData.newPlainText("Hotline", phone))
        dialog.dismiss()
    }
}
