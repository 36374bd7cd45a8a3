/*
 * Reacts to window insets and fragment results for the NativeModuleActivity it holds. For insets,
 * it pads the bottom of the activity's root by whatever inset the bottom tabs do not already take.
 * For a rating result, it opens a thanks dialog through the view model's router.
 */
package com.cymero.ui.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.cymero.navigation.ThanksDialogCreator
import com.cymero.navigation.screen.dialog.DialogScreen
import ru.cymero.kfc_delivery.R

class NativeModuleWindowListener(val activity: NativeModuleActivity) :
    OnApplyWindowInsetsListener,
    FragmentResultListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Example: on API 34 with tabs disabled, an IME of 800 px and a navigation bar of 48 px
        // give a padding of 800. With tabs enabled, the padding is 0 on any version.
        val bottomInset = if (activity.bottomTabsEnabled) {
            0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // system bars, IME and display cutout
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout()).bottom
        } else {
            // IME only
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        }
        activity.binding.root.setPadding(0, 0, 0, bottomInset)
        // On API 35 and up the insets are consumed, so child views receive none. Older versions
        // pass them on unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsCompat.CONSUMED
        } else {
            insets
        }
    }

    /**
     * requestKey is not checked, so every result delivered here is treated as a rating.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = activity.viewModel
        val rate = result.getInt("BUNDLE_KEY_RATE")
        // A missing key reads as 0 and counts as a bad rate. Rates 1 to 3 get the bad description,
        // and 4 or 5 get the good one.
        val descriptionRes = if (rate < 4) {
            R.string.thanks_bad_rate_description
        } else {
            R.string.thanks_good_rate_description
        }
        viewModel.router.showDialog(DialogScreen(null, ThanksDialogCreator(descriptionRes)))
    }
}
