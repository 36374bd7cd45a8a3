/*
 * Handles the two buttons of the receipt confirmation screen: type 0 reports a positive click and
 * any other type a close click. Both mark the fragment dismissedExternally and, only when its
 * parent is a ReceiptConfirmationModalFragment, post the matching fragment result on that parent
 * and dismiss it; otherwise only the flag changes.
 */
package app.listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationModalFragment

class ReceiptConfirmationClickListener constructor(
    val mvp: ReceiptConfirmationFragmentMvp,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                mvp.dismissedExternally = true
                (mvp.parentFragment as? ReceiptConfirmationModalFragment)?.let { f ->
                    f.setFragmentResult("REQUEST_KEY_RECEIPT_POSITIVE_CLICKED", bundleOf())
                    f.dismiss()
                }
            }
            else -> {
                mvp.dismissedExternally = true
                (mvp.parentFragment as? ReceiptConfirmationModalFragment)?.let { f ->
                    f.setFragmentResult("REQUEST_KEY_RECEIPT_CLOSE_CLICKED", bundleOf())
                    f.dismiss()
                }
            }
        }
    }
}
