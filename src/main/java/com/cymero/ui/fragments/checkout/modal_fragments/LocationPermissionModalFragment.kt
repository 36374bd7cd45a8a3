/*
 * Shows a bottom sheet that hosts LocationPermissionFragment as its only child and opens fully
 * expanded. The child reaches back through cancelDialog and onGoToSettingsClicked. The second of
 * these opens the system details screen for this app and then closes the sheet.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.map.LocationPermissionFragment

private const val BACK_STACK_ROOT_TAG = "root"

class LocationPermissionModalFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped after recreation, because the child fragment manager restores the existing
        // child.
        if (savedInstanceState == null) {
            addRootFragment(LocationPermissionFragment.Factory())
        }
    }

    fun cancelDialog() {
        dialog?.cancel()
    }

    fun onGoToSettingsClicked() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${requireActivity().packageName}")
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK starts the settings screen in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        // The sheet is cancelled after the launch, so it is gone when the user comes back.
        cancelDialog()
    }

    /**
     * Once shown, the sheet is moved to the expanded state. With skipCollapsed set, dragging it
     * down hides it rather than stopping at the collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }
                    ?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }.also {
            it.behavior.apply {
                skipCollapsed = true
            }
        }

    /**
     * Replaces the container's content and tags the child "root"; the back stack entry is added
     * without a name.
     */
    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance() = LocationPermissionModalFragment()
    }
}
