/*
 * Handles clicks on views of a location-permission fragment by acting on the modal fragment that
 * hosts it, which it reaches through `parentFragment`.
 */
package ui.dialogs.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.cymero.modules.map.presentation.ui.fragments.location_permissions.LocationPermissionFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.location_permissions.LocationPermissionModalFragment

/** View click listeners provider
 * Mode 0 opens the app page in settings, then cancels the dialog
 * Any other mode only cancels the dialog */

class LocationPermissionClickListener(private val fragment: LocationPermissionFragmentMvp, private val mode: Int): View.OnClickListener{

    override fun onClick(view: View?) {
        // If the parent is missing or is another type, `modal` is null and neither branch does
        // anything.
        val modal = fragment.parentFragment as? LocationPermissionModalFragment
        when(mode){
            0->{
                modal?.let {
                    // The `package:` scheme with the app's own package name points the app-details
                    // settings screen at this app.
                    val uriString = "package:${it.requireActivity().packageName}"
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse(uriString)
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // NEW_TASK opens the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(intent)
                    // The dialog is cancelled only after the settings screen has been started; a
                    // fragment with no dialog skips the cancel.
                    it.dialog?.cancel()
                }
            }
            else ->{
                modal?.dialog?.cancel()
            }
        }
    }
}
