/*
 * Runs one of two deferred actions picked by kind. Kind 0 passes position and payload to the
 * diagnostics of a DeviceProfileWriter. Any other kind smooth-scrolls a RecyclerView so that the
 * view at position lines up with the fragment's snap helper.
 */
package androidx.profileinstaller

import androidx.recyclerview.widget.RecyclerView
import com.cymero.logging.logWarning
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeFragmentMvp
import java.io.Serializable

class ProfileOrScrollRunnable(
    val position: Int,
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as DeviceProfileWriter).mDiagnostics.onResultReceived(position, (payload as Serializable?))
            else -> {
                val recyclerView = target as RecyclerView
                val fragment = payload as SelectTimeFragmentMvp
                // This is null when no view is laid out at position, and in that case the runnable
                // only logs a warning.
                val theViewToScroll = recyclerView.layoutManager?.findViewByPosition(position)
                if (theViewToScroll == null) {
                    logWarning("SelectTimeFragment", "View to scroll not found")
                    return
                }
                val layoutManager = recyclerView.layoutManager ?: return
                fragment.snapHelper.calculateDistanceToFinalSnap(layoutManager, theViewToScroll)!!
                    .apply {
                        // Only the horizontal snap distance is used, and zero skips the scroll;
                        // for example [-40, 0] scrolls 40 px left.
                        if (get(0) != 0) recyclerView.smoothScrollBy(get(0), 0)
                    }
            }
        }
    }
}
