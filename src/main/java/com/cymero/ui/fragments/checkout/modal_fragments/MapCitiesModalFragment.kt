/*
 * Shows a full-height bottom sheet that hosts MapCitiesListFragment as its root child and lets
 * further child screens stack on top of it. Back presses walk that child stack before the sheet
 * itself is cancelled. Each time the modal starts, onStart stretches the sheet to the parent
 * height and expands it.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import android.app.Dialog
import android.os.Bundle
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
import com.cymero.ui.fragments.checkout.map.MapCitiesListFragment

private const val BACK_STACK_ROOT_TAG = "root"

class MapCitiesModalFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both checks keep a second root from being added when the child stack already holds
        // entries.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            addRootFragment(MapCitiesListFragment.Factory())
        }
    }

    override fun onStart() {
        super.onStart()
        setModalDialogExpanded()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // The root is itself a back stack entry, so a count of 2 means one screen sits
                // above the root, and that screen is popped. With only the root left, the sheet is
                // cancelled.
                if (childFragmentManager.backStackEntryCount > 1) {
                    childFragmentManager.popBackStack()
                } else {
                    cancel()
                }
            }
        }.apply {
            // With isFitToContents off, the sheet is not limited to its content height, so the
            // expanded state can reach the top of the screen.
            behavior.apply { isFitToContents = false }
        }

    fun cancelDialog() {
        dialog?.cancel()
    }

    private fun setModalDialogExpanded() {
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.apply {
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }?.let {
                BottomSheetBehavior.from(it)
            }?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }
}
