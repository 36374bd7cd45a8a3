/*
 * Long-click handler for a file message that shows the holder's context menu and consumes the
 * event, whatever the type value.
 */
package chat.ui

import android.view.View
import com.cymero.webim.presentation.MessagesAdapter

class FileMessageLongClickListener(
    @JvmField val holder: MessagesAdapter.FileMessageHolder,
    @JvmField val type: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean = when (type) {
        0    -> {
            holder.showContextMenu()
            true
        }
        else -> {
            holder.showContextMenu()
            true
        }
    }
}
