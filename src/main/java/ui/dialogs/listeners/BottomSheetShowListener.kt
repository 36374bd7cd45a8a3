/*
 * When the dialog appears, finds the Material `design_bottom_sheet` frame inside it and sets that
 * frame's BottomSheetBehavior to STATE_EXPANDED. All three `mode` branches run the same code, so
 * the value of `mode` does not change the result. The frame is looked up in the dialog given to
 * the constructor, not in the interface passed to `onShow`.
 */
package ui.dialogs.listeners

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Expands the bottom sheet once the dialog is shown */
class BottomSheetShowListener(private val dialog: BottomSheetDialog, private val mode: Int): DialogInterface.OnShowListener {

    /**
     * `dialogInterface` is not read, so a null argument changes nothing.
     */
    override fun onShow(dialogInterface: DialogInterface?) {

        when (mode) {
            0 -> {
                dialog.let {
                    // The lookup can return null when the layout has no such frame. In that case
                    // the `?.let` below skips the expand step.
                    val bottomSheet: FrameLayout? =
                        it.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    // `BottomSheetBehavior.from` throws if the frame's layout params don't carry a
                    // BottomSheetBehavior.
                    bottomSheet?.let { layout ->
                        BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
            1 ->{
                dialog.let {
                    val bottomSheet: FrameLayout? =
                        it.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { layout ->
                        BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
            else -> {

                // Same lookup and expand as modes 0 and 1.
                dialog.let {
                    val bottomSheet: FrameLayout? =
                        it.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { layout ->
                        BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
        }
    }
}
