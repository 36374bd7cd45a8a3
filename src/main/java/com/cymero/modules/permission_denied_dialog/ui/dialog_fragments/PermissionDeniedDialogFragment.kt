/*
 * A dialog fragment that explains a denied permission and offers to open the app's system settings
 * through CameraPermissionContract. The launcher is registered when the fragment is constructed.
 * onAttach injects the router before the superclass attach runs. The dialog's positive button
 * launches the settings screen and then dismisses the fragment, and the negative button only
 * closes the dialog.
 */
package com.cymero.modules.permission_denied_dialog.ui.dialog_fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.di.Injector
import com.cymero.modules.permission_denied_dialog.domain.result_contracts.CameraPermissionContract
import com.cymero.navigation.KfcRouter
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class PermissionDeniedDialogFragment() : DialogFragment() {

    /**
     * Registering in a property initializer runs during construction, before the fragment is
     * created, which the Activity Result API requires; the callback ignores the Unit result.
     */
    val permissionLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(CameraPermissionContract()) {
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.permission_dnied_dialog_title)
            .setMessage(R.string.permission_dnied_dialog_message)
            .setPositiveButton(R.string.permission_dnied_dialog_settings_button) { _, _ ->
                permissionLauncher.launch(Unit)
                // Launch comes first, while the fragment is still attached, because dismissing
                // removes the fragment that owns the launcher.
                dismiss()
            }
            .setNegativeButton(R.string.permission_dnied_dialog_close_button) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    override fun onAttach(context: Context) {
        // The safe call skips injection when appComponent is null, so the router field is set only
        // if the component exists.
        Injector.appComponent?.injectPermissionDeniedDialogFragment(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var router: KfcRouter


    companion object {}

}
