/*
 * Click handler for a fragment dialog's buttons. It dismisses the dialog and then sets an empty
 * fragment result. The result key marks clickType 0 as a positive click and any other value as a
 * negative click.
 */
package dialogs.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cymero.presentation.core.dialog.BaseKfcFragmentDialog

class DialogButtonClickListener(val dialog: BaseKfcFragmentDialog, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                dialog.dismiss()
                dialog.setFragmentResult("REQUEST_KEY_POSITIVE_CLICKED", bundleOf())
            }
            else -> {
                dialog.dismiss()
                dialog.setFragmentResult("REQUEST_KEY_NEGATIVE_CLICKED", bundleOf())
            }
        }

    }
}
