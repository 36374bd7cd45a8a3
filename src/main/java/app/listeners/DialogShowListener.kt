/*
 * Configures bottom sheet dialogs when they are shown, with type choosing between two setups. Type
 * 0 only expands the sheet of the dialog passed as target. Any other type sizes the sheet of the
 * shown dialog from the screen height and the fragment's settings, expands it and attaches a
 * FragmentBottomSheetCallback for the fragment passed as target.
 */
package app.listeners

import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.presentation.core.mvp.FragmentBottomSheetCallback
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import compat.system.SystemCompat
import android.content.DialogInterface

class DialogShowListener(
    val type: Int,
    val target: Any
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                val d = target as AppCompatDialog
                // The sheet is looked up in target rather than in the dialog argument; if the
                // container is not found, nothing happens.
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            else -> {
                // Here target must be the fragment and the shown dialog must be a
                // BottomSheetDialog, or the casts throw.
                val f = target as MvpBottomSheetDialogFragment
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { view ->
                    val params = view.layoutParams
                    val displayMetrics = DisplayMetrics()
                    // On API 30 and up, heightPixels is taken from the maximum window metrics;
                    // if it stays 0, height falls back to MATCH_PARENT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        f.activity?.getSystemService(WindowManager::class.java)?.let {
                            displayMetrics.heightPixels = it.maximumWindowMetrics.bounds.height()
                        }
                    } else {
                        // Below API 30, getRealMetrics fills heightPixels with the full display
                        // height.
                        f.activity?.windowManager?.defaultDisplay?.getRealMetrics(
                            displayMetrics
                        )
                    }
                    // isLongDistance sizes the sheet to its content; otherwise defaultValue is
                    // taken as a percentage of the screen height, e.g. 60 of 2000 px gives 1200
                    // px, while 100 or an unknown height gives MATCH_PARENT.
                    val height =
                        if (f.isLongDistance) ViewGroup.LayoutParams.WRAP_CONTENT
                        else displayMetrics.heightPixels.takeIf { h -> h > 0 }?.let { h ->
                            f.defaultValue.takeIf { v -> v != 100 }?.let { v ->
                                (v.toFloat() / 100 * h).toInt()
                            } ?: ViewGroup.LayoutParams.MATCH_PARENT
                        } ?: ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = height
                    // Reassigning layoutParams applies the new height to the sheet container.
                    view.layoutParams = params
                    BottomSheetBehavior.from(view).let { sheet ->
                        sheet.setState(BottomSheetBehavior.STATE_EXPANDED)
                        sheet.addBottomSheetCallback(FragmentBottomSheetCallback(f))
                    }
                }
            }
        }
    }
}
