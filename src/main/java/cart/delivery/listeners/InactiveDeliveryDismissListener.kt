/*
 * Closes the inactive-delivery modal on click. It dismisses the presenter-side parent fragment
 * only if that fragment is an InactiveDeliveryModalFragment. Otherwise the click does nothing.
 */
package cart.delivery.listeners

import android.view.View
import com.cymero.modules.cart.presentation.ui.fragments.inactive_delivery.InactiveDeliveryFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.inactive_delivery.InactiveDeliveryModalFragment

class InactiveDeliveryDismissListener(
    val mvp: InactiveDeliveryFragmentMvp,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            // Code 1 and every other code run identical steps, so the action value does not change
            // the outcome.
            1 -> {
                // The parent fragment is read at click time, not at construction.
                val parentFragment = mvp.parentFragment
                (parentFragment as? InactiveDeliveryModalFragment)?.dismiss()
            }
            else -> {
                val parentFragment = mvp.parentFragment
                (parentFragment as? InactiveDeliveryModalFragment)?.dismiss()
            }
        }
    }
}
