/*
 * Click listener for the support screen. clickType 0 hands the click to the presenter, and any
 * other value pops the activity's fragment back stack.
 */
package support.ui

import android.view.View
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp

class SupportClickListener(val mvp: SupportFragmentMvp, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> mvp.presenter.onSupportClicked()
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            1 -> mvp.requireActivity().supportFragmentManager.popBackStack()
            else -> mvp.requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
