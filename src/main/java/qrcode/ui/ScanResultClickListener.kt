/*
 * Click listener that tells the scan result presenter's router to replace the current screen with
 * Screens.targetScreen(). It does this for every value of clickType.
 */
package qrcode.ui

import android.view.View
import com.cymero.modules.qrcode.presentation.ui.ScanResultFragmentMvp
import com.cymero.navigation.Screens

class ScanResultClickListener(val mvp: ScanResultFragmentMvp, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> mvp.presenter.router.replaceScreen(Screens.targetScreen())
            else -> mvp.presenter.router.replaceScreen(Screens.targetScreen())
        }
    }
}
