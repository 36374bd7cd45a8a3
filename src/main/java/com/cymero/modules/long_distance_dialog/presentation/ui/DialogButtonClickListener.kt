/*
 * Click handler shared by the sheet's three buttons. Every click dismisses the dialog. Only the
 * cancel path then opens the change-location screen through the presenter's router.
 */
package com.cymero.modules.long_distance_dialog.presentation.ui

import android.view.View
import com.cymero.navigation.Screens

// buttonIndex: 0 - close icon, 1 - success button, otherwise - cancel button
class DialogButtonClickListener(
    private val dialog: LongDistanceBottomSheetDialog,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (buttonIndex) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                val route = Screens.changeLocationScreen()
                dialog.presenter.router.navigateTo(route)
            }
        }
    }
}
