/*
 * Bottom sheet dialog that hosts the city list as a stack of child fragments. The sheet cannot be
 * dragged, and on start it is forced to full height and expanded. On first creation the list
 * fragment is placed in the container and added to the back stack, so the stack starts with one
 * entry. The back handler treats that single entry as the last screen and cancels the dialog
 * instead of popping it.
 */
package com.cymero.modules.map.presentation.ui.fragments.cities

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.cymero.kfc_delivery.R

class MapCitiesModalFragment()  : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // With only the list on the stack (count 1), back closes the sheet. With a screen
                // pushed on top (count 2), back returns to the list.
                if (this@MapCitiesModalFragment.childFragmentManager.backStackEntryCount > 1) {
                    this@MapCitiesModalFragment.childFragmentManager.popBackStack()
                } else {
                    cancel()
                }
            }
        }.apply {
            behavior.apply {
                // Turning off dragging stops the user from swiping the sheet down. It closes only
                // through back or the list's own close actions.
                isDraggable = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    /**
     * fix layout height is equals container height
     */
    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that wraps this fragment's view inside the
        // dialog.
        val bottomSheet: FrameLayout? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            // Matching the parent's height and expanding makes the sheet fill the screen instead
            // of stopping at its peek height.
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the FragmentManager restores the child fragments itself, so adding the
        // list again would stack a duplicate.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            MapCitiesListFragmentMvp.Factory()
            childFragmentManager.popBackStack("root", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainer, MapCitiesListFragmentMvp(), "root")
            // This entry makes the back stack count 1, which onBackPressed reads as the root
            // screen.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    companion object {

    }
}
